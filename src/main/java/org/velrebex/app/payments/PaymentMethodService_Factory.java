/*
 * Builds PaymentMethodService objects from a PaymentMethodApi, a Cache of PaymentMethodsResponse
 * and a UserManager. create stores one provider per dependency. get resolves all three on each
 * call and hands them through newInstance to the constructor, in field order. The empty scope
 * metadata leaves the service unscoped, so each get builds a new one, even though the
 * coordinator's factory that receives it carries a scope.
 */
package org.velrebex.app.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.paymentmethods.PaymentMethodApi;
import org.velrebex.api.paymentmethods.PaymentMethodsResponse;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodService_Factory implements Factory<PaymentMethodService> {
  /**
   * The field is named paymentsApi, but its type is PaymentMethodApi, not the PaymentsApi used by
   * TransactionService. The type decides which binding is injected.
   */
  private final Provider<PaymentMethodApi> paymentsApiProvider;

  private final Provider<Cache<PaymentMethodsResponse>> paymentsCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private PaymentMethodService_Factory(Provider<PaymentMethodApi> paymentsApiProvider,
      Provider<Cache<PaymentMethodsResponse>> paymentsCacheProvider,
      Provider<UserManager> userManagerProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PaymentMethodService get() {
    return newInstance(paymentsApiProvider.get(), paymentsCacheProvider.get(), userManagerProvider.get());
  }

  public static PaymentMethodService_Factory create(
      Provider<PaymentMethodApi> paymentsApiProvider,
      Provider<Cache<PaymentMethodsResponse>> paymentsCacheProvider,
      Provider<UserManager> userManagerProvider) {
    return new PaymentMethodService_Factory(paymentsApiProvider, paymentsCacheProvider, userManagerProvider);
  }

  public static PaymentMethodService newInstance(PaymentMethodApi paymentsApi,
      Cache<PaymentMethodsResponse> paymentsCache, UserManager userManager) {
    return new PaymentMethodService(paymentsApi, paymentsCache, userManager);
  }
}
