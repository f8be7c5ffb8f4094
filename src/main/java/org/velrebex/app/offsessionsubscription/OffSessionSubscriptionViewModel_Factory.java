/*
 * Builds OffSessionSubscriptionViewModel objects from a SubscriptionService, a Cache of
 * CurrencyConfig and a CoroutineDispatcher. create captures one provider for each. get resolves
 * all three and forwards them through newInstance to the constructor, in the same order as the
 * fields. The scope metadata is empty, so the view model is unscoped and each get yields a new
 * instance. The service, cache and dispatcher are only as shared as their providers make them.
 */
package org.velrebex.app.offsessionsubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.subscription.SubscriptionService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffSessionSubscriptionViewModel_Factory implements Factory<OffSessionSubscriptionViewModel> {
  private final Provider<SubscriptionService> serviceProvider;

  /**
   * The cache is typed by its content, so Cache<CurrencyConfig> is a different binding from the
   * Cache<PaymentMethodsResponse> used by the payment method service.
   */
  private final Provider<Cache<CurrencyConfig>> currencyCacheProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private OffSessionSubscriptionViewModel_Factory(Provider<SubscriptionService> serviceProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.currencyCacheProvider = currencyCacheProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public OffSessionSubscriptionViewModel get() {
    return newInstance(serviceProvider.get(), currencyCacheProvider.get(), coroutineDispatcherProvider.get());
  }

  public static OffSessionSubscriptionViewModel_Factory create(
      Provider<SubscriptionService> serviceProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new OffSessionSubscriptionViewModel_Factory(serviceProvider, currencyCacheProvider, coroutineDispatcherProvider);
  }

  public static OffSessionSubscriptionViewModel newInstance(SubscriptionService service,
      Cache<CurrencyConfig> currencyCache, CoroutineDispatcher coroutineDispatcher) {
    return new OffSessionSubscriptionViewModel(service, currencyCache, coroutineDispatcher);
  }
}
