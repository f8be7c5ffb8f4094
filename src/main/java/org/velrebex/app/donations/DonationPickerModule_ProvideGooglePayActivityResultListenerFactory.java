/*
 * Exposes a GooglePayPaymentProvider as an ActivityResultListener via
 * DonationPickerModule.provideGooglePayActivityResultListener. Each get call obtains the payment
 * provider from the stored Provider and hands it to the static
 * provideGooglePayActivityResultListener. That method forwards to the module's INSTANCE and
 * refuses a null listener.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider;

public final class DonationPickerModule_ProvideGooglePayActivityResultListenerFactory implements Factory<ActivityResultListener> {
  /**
   * Injection provider that yields the GooglePayPaymentProvider; it is read on each get call, not
   * in the constructor.
   */
  private final Provider<GooglePayPaymentProvider> googlePayPaymentProvider;

  public DonationPickerModule_ProvideGooglePayActivityResultListenerFactory(
      Provider<GooglePayPaymentProvider> googlePayPaymentProvider) {
    this.googlePayPaymentProvider = googlePayPaymentProvider;
  }

  @Override
  public ActivityResultListener get() {
    return provideGooglePayActivityResultListener(googlePayPaymentProvider.get());
  }

  public static DonationPickerModule_ProvideGooglePayActivityResultListenerFactory create(
      Provider<GooglePayPaymentProvider> googlePayPaymentProvider) {
    return new DonationPickerModule_ProvideGooglePayActivityResultListenerFactory(googlePayPaymentProvider);
  }

  public static ActivityResultListener provideGooglePayActivityResultListener(
      GooglePayPaymentProvider googlePayPaymentProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(DonationPickerModule.INSTANCE.provideGooglePayActivityResultListener(googlePayPaymentProvider));
  }
}
