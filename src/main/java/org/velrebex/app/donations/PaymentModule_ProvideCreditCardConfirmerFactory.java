/*
 * Supplies an ActivityResultListener by taking a CreditCardPaymentConfirmer from its provider and
 * passing it to PaymentModule.INSTANCE.provideCreditCardConfirmer. The module's result goes
 * through a not-null check, so a null surfaces at injection time rather than later when the
 * listener is used.
 */
package org.velrebex.app.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.config.ActivityResultListener;
import org.velrebex.app.payments.CreditCardPaymentConfirmer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_ProvideCreditCardConfirmerFactory implements Factory<ActivityResultListener> {
  private final Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider;

  public PaymentModule_ProvideCreditCardConfirmerFactory(
      Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider) {
    this.creditCardPaymentConfirmerProvider = creditCardPaymentConfirmerProvider;
  }

  @Override
  public ActivityResultListener get() {
    // Each get() fetches the confirmer again and calls the module method again; the listener is
    // not kept here.
    return provideCreditCardConfirmer(creditCardPaymentConfirmerProvider.get());
  }

  public static PaymentModule_ProvideCreditCardConfirmerFactory create(
      Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider) {
    return new PaymentModule_ProvideCreditCardConfirmerFactory(creditCardPaymentConfirmerProvider);
  }

  public static ActivityResultListener provideCreditCardConfirmer(
      CreditCardPaymentConfirmer creditCardPaymentConfirmer) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, and
    // otherwise returns the listener unchanged.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideCreditCardConfirmer(creditCardPaymentConfirmer));
  }
}
