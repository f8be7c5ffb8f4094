/*
 * Builds PaypalTokenProvider objects for Dagger. Each get() resolves a PaymentActivity and a
 * PaymentMethodApi from the stored providers and passes both to newInstance, which calls the
 * constructor. The static create builds the factory from providers, while newInstance serves
 * callers that already hold both objects.
 */
package org.velrebex.app.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.paymentmethods.PaymentMethodApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaypalTokenProvider_Factory implements Factory<PaypalTokenProvider> {
  private final Provider<PaymentActivity> activityProvider;

  private final Provider<PaymentMethodApi> apiProvider;

  public PaypalTokenProvider_Factory(Provider<PaymentActivity> activityProvider,
      Provider<PaymentMethodApi> apiProvider) {
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PaypalTokenProvider get() {
    // The activity is resolved before the API, matching the constructor's order. Whether a call
    // yields a fresh or shared object depends on the providers passed in.
    return newInstance(activityProvider.get(), apiProvider.get());
  }

  public static PaypalTokenProvider_Factory create(Provider<PaymentActivity> activityProvider,
      Provider<PaymentMethodApi> apiProvider) {
    return new PaypalTokenProvider_Factory(activityProvider, apiProvider);
  }

  public static PaypalTokenProvider newInstance(PaymentActivity activity, PaymentMethodApi api) {
    return new PaypalTokenProvider(activity, api);
  }
}
