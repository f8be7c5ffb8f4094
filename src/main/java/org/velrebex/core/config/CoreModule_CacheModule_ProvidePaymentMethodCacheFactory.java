/*
 * Supplies the cache of List<StoredPaymentMethod> by resolving a PaymentMethodApi and handing it
 * to the CacheModule singleton's providePaymentMethodCache, failing fast if that returns null.
 * Both get() and the static method reach the module through the same static path.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import org.velrebex.core.api.PaymentMethodApi;
import org.velrebex.core.cache.Cache;
import org.velrebex.core.payments.StoredPaymentMethod;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_CacheModule_ProvidePaymentMethodCacheFactory implements Factory<Cache<List<StoredPaymentMethod>>> {
  // Resolved on each get(), never at construction, so a missing API surfaces only when the cache
  // is first requested.
  private final Provider<PaymentMethodApi> paymentsApiProvider;

  public CoreModule_CacheModule_ProvidePaymentMethodCacheFactory(
      Provider<PaymentMethodApi> paymentsApiProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public Cache<List<StoredPaymentMethod>> get() {
    return providePaymentMethodCache(paymentsApiProvider.get());
  }

  public static CoreModule_CacheModule_ProvidePaymentMethodCacheFactory create(
      Provider<PaymentMethodApi> paymentsApiProvider) {
    return new CoreModule_CacheModule_ProvidePaymentMethodCacheFactory(paymentsApiProvider);
  }

  public static Cache<List<StoredPaymentMethod>> providePaymentMethodCache(
      PaymentMethodApi paymentsApi) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(CoreModule.CacheModule.INSTANCE.providePaymentMethodCache(paymentsApi));
  }
}
