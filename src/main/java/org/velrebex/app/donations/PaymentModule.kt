package org.velrebex.app.donations

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import org.velrebex.app.config.ActivityResultListener
import org.velrebex.app.payments.CreditCardSubscriptionConfirmer

/**
 * The paying screens' (PaymentActivity's) activity-result listener that DonationSelectionModule does not hand on:
 * the subscription's card confirmation.
 */
@Module
@InstallIn(ActivityComponent::class)
object PaymentModule {

    @Provides
    @IntoSet
    fun provideCreditCardSubConfirmer(
        creditCardSubscriptionConfirmer: CreditCardSubscriptionConfirmer
    ): ActivityResultListener = creditCardSubscriptionConfirmer
}
