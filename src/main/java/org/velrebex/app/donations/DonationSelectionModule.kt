/*
 * Contributes four payment components to the activity-scoped multibound set of
 * ActivityResultListener, so anything in an activity that injects that set receives all of them.
 * Each provider only returns its injected argument as the listener type.
 */
package org.velrebex.app.donations

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import org.velrebex.core.base.ActivityResultListener
import org.velrebex.core.payments.CreditCardCreator
import org.velrebex.core.payments.CreditCardPaymentConfirmer
import org.velrebex.core.payments.CreditCardSubscriptionConfirmer
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider

/**
 * Installed in ActivityComponent, so each activity gets its own set of these bindings.
 */
@Module
@InstallIn(ActivityComponent::class)
object DonationSelectionModule {

    @Provides
    @IntoSet
    fun provideCreditCardConfirmer(
            creditCardPaymentConfirmer: CreditCardPaymentConfirmer
    ): ActivityResultListener {
        return creditCardPaymentConfirmer
    }

    @Provides
    @IntoSet
    fun provideCreditCardSubConfirmer(
            creditCardSubscriptionConfirmer: CreditCardSubscriptionConfirmer
    ): ActivityResultListener {
        return creditCardSubscriptionConfirmer
    }

    @Provides
    @IntoSet
    fun provideCreditCardCreator(
            creditCardCreator: CreditCardCreator
    ): ActivityResultListener {
        return creditCardCreator
    }

    @Provides
    @IntoSet
    fun provideGooglePayActivityResultListener(googlePayPaymentProvider: GooglePayPaymentProvider): ActivityResultListener {
        return googlePayPaymentProvider
    }
}
