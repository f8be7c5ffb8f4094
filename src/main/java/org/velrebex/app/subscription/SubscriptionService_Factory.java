/*
 * Builds SubscriptionService objects from three typed caches, a subscription API and a user
 * manager. create stores five providers, and get() draws one value from each and passes them to
 * newInstance in constructor order. The Singleton scope in the annotation is metadata only: get()
 * keeps no instance and constructs a fresh service every time, so single-instance use depends on
 * the code wrapping this factory.
 */
package org.velrebex.app.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.api.paymentmethods.PaymentMethodsResponse;
import org.velrebex.api.subscriptions.SubscriptionApi;
import org.velrebex.api.transactions.SubscriptionWrapper;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.user.UserManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionService_Factory implements Factory<SubscriptionService> {
  /**
   * Each cache provider has a different type argument, so swapping two of the caches fails to
   * compile instead of wiring the wrong data.
   */
  private final Provider<Cache<PaymentMethodsResponse>> paymentsCacheProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<Cache<CurrencyConfig>> currencyCacheProvider;

  private final Provider<Cache<SubscriptionWrapper>> subscriptionCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores providers only; no dependency is resolved until get() is called.
   */
  private SubscriptionService_Factory(
      Provider<Cache<PaymentMethodsResponse>> paymentsCacheProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<Cache<SubscriptionWrapper>> subscriptionCacheProvider,
      Provider<UserManager> userManagerProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.currencyCacheProvider = currencyCacheProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SubscriptionService get() {
    // Argument order matters here and in newInstance: payments cache, subscription API, currency
    // cache, subscription cache, user manager. Reordering the SubscriptionService constructor
    // needs the same reorder in both calls.
    return newInstance(paymentsCacheProvider.get(), subscriptionApiProvider.get(), currencyCacheProvider.get(), subscriptionCacheProvider.get(), userManagerProvider.get());
  }

  public static SubscriptionService_Factory create(
      Provider<Cache<PaymentMethodsResponse>> paymentsCacheProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<Cache<SubscriptionWrapper>> subscriptionCacheProvider,
      Provider<UserManager> userManagerProvider) {
    return new SubscriptionService_Factory(paymentsCacheProvider, subscriptionApiProvider, currencyCacheProvider, subscriptionCacheProvider, userManagerProvider);
  }

  /**
   * Lets callers that already hold the five values build a service without going through
   * providers.
   */
  public static SubscriptionService newInstance(
      Cache<PaymentMethodsResponse> paymentsCache, SubscriptionApi subscriptionApi,
      Cache<CurrencyConfig> currencyCache, Cache<SubscriptionWrapper> subscriptionCache,
      UserManager userManager) {
    return new SubscriptionService(paymentsCache, subscriptionApi, currencyCache, subscriptionCache, userManager);
  }
}
