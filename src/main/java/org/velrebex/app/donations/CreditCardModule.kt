/*
 * Hilt module that supplies StripeCreditCardCreator wherever activity-scoped code injects a
 * CreditCardCreator.
 */
package org.velrebex.app.donations

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import org.velrebex.app.payments.CreditCardCreator
import org.velrebex.app.payments.StripeCreditCardCreator

@Module
@InstallIn(ActivityComponent::class)
interface CreditCardModule {
    @Binds
    fun creditCardCreator(creditCardCreator: StripeCreditCardCreator): CreditCardCreator
}
