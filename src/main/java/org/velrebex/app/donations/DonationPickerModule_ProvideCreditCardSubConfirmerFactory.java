/*
 * Provides the ActivityResultListener that DonationPickerModule.provideCreditCardSubConfirmer
 * makes from a CreditCardSubscriptionConfirmer. The constructor only stores the provider. The
 * confirmer is requested from it when get is called, not at construction, and passed to the static
 * method, which calls the module's INSTANCE and checks the result for null.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.payments.CreditCardSubscriptionConfirmer;

public final class DonationPickerModule_ProvideCreditCardSubConfirmerFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider;

  public DonationPickerModule_ProvideCreditCardSubConfirmerFactory(
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider) {
    this.creditCardSubscriptionConfirmerProvider = creditCardSubscriptionConfirmerProvider;
  }

  @Override
  public ActivityResultListener get() {
    return provideCreditCardSubConfirmer(creditCardSubscriptionConfirmerProvider.get());
  }

  public static DonationPickerModule_ProvideCreditCardSubConfirmerFactory create(
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider) {
    // Static creator equivalent to the constructor, taking the same single provider.
    return new DonationPickerModule_ProvideCreditCardSubConfirmerFactory(creditCardSubscriptionConfirmerProvider);
  }

  public static ActivityResultListener provideCreditCardSubConfirmer(
      CreditCardSubscriptionConfirmer creditCardSubscriptionConfirmer) {
    // The listener is returned as the module gives it unless it is null, in which case
    // checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(DonationPickerModule.INSTANCE.provideCreditCardSubConfirmer(creditCardSubscriptionConfirmer));
  }
}
