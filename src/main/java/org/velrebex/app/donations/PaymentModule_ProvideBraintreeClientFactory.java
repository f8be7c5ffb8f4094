/*
 * Supplies a PayPalClient to the dependency graph by wrapping PaymentModule's
 * provideBraintreeClient in a Factory. The graph builds it through create, passing providers for
 * the payment activity and the PayPal token provider. Each get call reads fresh values from both
 * providers and hands them to the static provideBraintreeClient, which rejects a null result.
 */
package org.velrebex.app.donations;

import com.braintreepayments.api.PayPalClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.payments.PaymentActivity;
import org.velrebex.app.payments.PaypalTokenProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_ProvideBraintreeClientFactory implements Factory<PayPalClient> {
  private final Provider<PaymentActivity> activityProvider;

  private final Provider<PaypalTokenProvider> tokenProvider;

  public PaymentModule_ProvideBraintreeClientFactory(
      Provider<PaymentActivity> activityProvider, Provider<PaypalTokenProvider> tokenProvider) {
    this.activityProvider = activityProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PayPalClient get() {
    return provideBraintreeClient(activityProvider.get(), tokenProvider.get());
  }

  public static PaymentModule_ProvideBraintreeClientFactory create(
      Provider<PaymentActivity> activityProvider, Provider<PaypalTokenProvider> tokenProvider) {
    return new PaymentModule_ProvideBraintreeClientFactory(activityProvider, tokenProvider);
  }

  public static PayPalClient provideBraintreeClient(PaymentActivity activity,
      PaypalTokenProvider tokenProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing client fails
    // here instead of at its first use further on.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideBraintreeClient(activity, tokenProvider));
  }
}
