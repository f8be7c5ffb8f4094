/*
 * Binds the credit card subscription confirmer as an ActivityResultListener. The confirmer comes
 * from the stored provider each time get runs and is converted by the module's single INSTANCE.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.payments.CreditCardSubscriptionConfirmer;

public final class DonationSelectionModule_ProvideCreditCardSubConfirmerFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider;

  public DonationSelectionModule_ProvideCreditCardSubConfirmerFactory(
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider) {
    this.creditCardSubscriptionConfirmerProvider = creditCardSubscriptionConfirmerProvider;
  }

  @Override
  public ActivityResultListener get() {
    return provideCreditCardSubConfirmer(creditCardSubscriptionConfirmerProvider.get());
  }

  public static DonationSelectionModule_ProvideCreditCardSubConfirmerFactory create(
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider) {
    return new DonationSelectionModule_ProvideCreditCardSubConfirmerFactory(creditCardSubscriptionConfirmerProvider);
  }

  /**
   * Takes an already obtained confirmer, so a component can call it without this factory. The
   * module's return value is checked with checkNotNullFromProvides, which throws a
   * NullPointerException if the module produced null.
   */
  public static ActivityResultListener provideCreditCardSubConfirmer(
      CreditCardSubscriptionConfirmer creditCardSubscriptionConfirmer) {
    return Preconditions.checkNotNullFromProvides(DonationSelectionModule.INSTANCE.provideCreditCardSubConfirmer(creditCardSubscriptionConfirmer));
  }
}
