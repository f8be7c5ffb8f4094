/*
 * Supplies the PaymentMethodsResponse cache by passing a PaymentMethodApi and a UserManager to
 * CacheModule.providePaymentMethodCache. create stores both providers, and get resolves them in
 * that order and forwards them through the static providePaymentMethodCache, which refuses a null
 * result.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.paymentmethods.PaymentMethodApi;
import org.velrebex.api.paymentmethods.PaymentMethodsResponse;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.user.UserManager;

/**
 * The singleton scope is only declared as metadata. This factory stores providers, not the cache,
 * so it returns a new module result on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvidePaymentMethodCacheFactory implements Factory<Cache<PaymentMethodsResponse>> {
  // Named paymentsApiProvider but passed on as the paymentMethodApi argument. Both refer to the
  // same PaymentMethodApi dependency.
  private final Provider<PaymentMethodApi> paymentsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private CacheModule_ProvidePaymentMethodCacheFactory(
      Provider<PaymentMethodApi> paymentsApiProvider, Provider<UserManager> userManagerProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Cache<PaymentMethodsResponse> get() {
    return providePaymentMethodCache(paymentsApiProvider.get(), userManagerProvider.get());
  }

  public static CacheModule_ProvidePaymentMethodCacheFactory create(
      Provider<PaymentMethodApi> paymentsApiProvider, Provider<UserManager> userManagerProvider) {
    return new CacheModule_ProvidePaymentMethodCacheFactory(paymentsApiProvider, userManagerProvider);
  }

  public static Cache<PaymentMethodsResponse> providePaymentMethodCache(
      PaymentMethodApi paymentMethodApi, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.providePaymentMethodCache(paymentMethodApi, userManager));
  }
}
