/*
 * Turns the Google Pay payment provider into an ActivityResultListener binding. get fetches a
 * GooglePayPaymentProvider from the stored provider on each call and delegates to
 * DonationSelectionModule.INSTANCE.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.base.ActivityResultListener;
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider;

public final class DonationSelectionModule_ProvideGooglePayActivityResultListenerFactory implements Factory<ActivityResultListener> {
  private final Provider<GooglePayPaymentProvider> googlePayPaymentProvider;

  public DonationSelectionModule_ProvideGooglePayActivityResultListenerFactory(
      Provider<GooglePayPaymentProvider> googlePayPaymentProvider) {
    this.googlePayPaymentProvider = googlePayPaymentProvider;
  }

  @Override
  public ActivityResultListener get() {
    return provideGooglePayActivityResultListener(googlePayPaymentProvider.get());
  }

  public static DonationSelectionModule_ProvideGooglePayActivityResultListenerFactory create(
      Provider<GooglePayPaymentProvider> googlePayPaymentProvider) {
    return new DonationSelectionModule_ProvideGooglePayActivityResultListenerFactory(googlePayPaymentProvider);
  }

  public static ActivityResultListener provideGooglePayActivityResultListener(
      GooglePayPaymentProvider googlePayPaymentProvider) {
    // Rejects a null listener from the module method with a NullPointerException, so no null
    // element can reach a listener collection built from this binding.
    return Preconditions.checkNotNullFromProvides(DonationSelectionModule.INSTANCE.provideGooglePayActivityResultListener(googlePayPaymentProvider));
  }
}
