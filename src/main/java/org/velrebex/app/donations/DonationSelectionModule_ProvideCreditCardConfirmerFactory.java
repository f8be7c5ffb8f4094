/*
 * Exposes a CreditCardPaymentConfirmer to the graph under the ActivityResultListener type, which
 * is the element type of the listener set that DonationSelectionActivity receives. Each call to
 * get pulls a confirmer from its provider and hands it to the module's single INSTANCE for
 * conversion.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.payments.CreditCardPaymentConfirmer;

public final class DonationSelectionModule_ProvideCreditCardConfirmerFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider;

  public DonationSelectionModule_ProvideCreditCardConfirmerFactory(
      Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider) {
    this.creditCardPaymentConfirmerProvider = creditCardPaymentConfirmerProvider;
  }

  @Override
  public ActivityResultListener get() {
    return provideCreditCardConfirmer(creditCardPaymentConfirmerProvider.get());
  }

  public static DonationSelectionModule_ProvideCreditCardConfirmerFactory create(
      Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider) {
    return new DonationSelectionModule_ProvideCreditCardConfirmerFactory(creditCardPaymentConfirmerProvider);
  }

  /**
   * The module method does the conversion. checkNotNullFromProvides throws a NullPointerException
   * if that method returns null, so callers of this factory never get a null listener.
   */
  public static ActivityResultListener provideCreditCardConfirmer(
      CreditCardPaymentConfirmer creditCardPaymentConfirmer) {
    return Preconditions.checkNotNullFromProvides(DonationSelectionModule.INSTANCE.provideCreditCardConfirmer(creditCardPaymentConfirmer));
  }
}
