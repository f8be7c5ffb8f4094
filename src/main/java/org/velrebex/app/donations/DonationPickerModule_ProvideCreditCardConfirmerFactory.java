/*
 * Supplies the ActivityResultListener that DonationPickerModule.provideCreditCardConfirmer builds
 * from a CreditCardPaymentConfirmer. Each get call pulls a confirmer from the stored provider and
 * passes it to the static provideCreditCardConfirmer, which delegates to the module's INSTANCE and
 * rejects a null result.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.payments.CreditCardPaymentConfirmer;

public final class DonationPickerModule_ProvideCreditCardConfirmerFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider;

  public DonationPickerModule_ProvideCreditCardConfirmerFactory(
      Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider) {
    this.creditCardPaymentConfirmerProvider = creditCardPaymentConfirmerProvider;
  }

  @Override
  public ActivityResultListener get() {
    // Nothing is cached here, so each call asks the provider again and invokes the module method
    // again.
    return provideCreditCardConfirmer(creditCardPaymentConfirmerProvider.get());
  }

  public static DonationPickerModule_ProvideCreditCardConfirmerFactory create(
      Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider) {
    return new DonationPickerModule_ProvideCreditCardConfirmerFactory(creditCardPaymentConfirmerProvider);
  }

  public static ActivityResultListener provideCreditCardConfirmer(
      CreditCardPaymentConfirmer creditCardPaymentConfirmer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DonationPickerModule.INSTANCE.provideCreditCardConfirmer(creditCardPaymentConfirmer));
  }
}
