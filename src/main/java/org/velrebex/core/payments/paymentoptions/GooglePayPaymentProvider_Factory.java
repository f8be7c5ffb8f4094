/*
 * Builds GooglePayPaymentProvider instances for Dagger from a Google Pay PaymentsClient and an
 * Activity. get pulls both values from their Providers and hands them to newInstance, which is the
 * single construction path and also works without Dagger.
 */
package org.velrebex.core.payments.paymentoptions;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayPaymentProvider_Factory implements Factory<GooglePayPaymentProvider> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<Activity> activityProvider;

  public GooglePayPaymentProvider_Factory(Provider<PaymentsClient> paymentsClientProvider,
      Provider<Activity> activityProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public GooglePayPaymentProvider get() {
    // Both providers are queried on every call, so this class caches nothing. Reuse across calls
    // can only come from how those providers are scoped.
    return newInstance(paymentsClientProvider.get(), activityProvider.get());
  }

  public static GooglePayPaymentProvider_Factory create(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Activity> activityProvider) {
    return new GooglePayPaymentProvider_Factory(paymentsClientProvider, activityProvider);
  }

  public static GooglePayPaymentProvider newInstance(PaymentsClient paymentsClient,
      Activity activity) {
    return new GooglePayPaymentProvider(paymentsClient, activity);
  }
}
