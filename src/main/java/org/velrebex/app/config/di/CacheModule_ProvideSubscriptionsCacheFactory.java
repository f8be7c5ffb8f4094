/*
 * Supplies the SubscriptionWrapper cache by passing a SubscriptionApi to
 * CacheModule.provideSubscriptionsCache. get resolves the one provider on every call and relays it
 * to the static method, which throws NullPointerException if the module returns null.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.subscriptions.SubscriptionApi;
import org.velrebex.api.transactions.SubscriptionWrapper;
import org.velrebex.app.cache.Cache;

/**
 * Singleton appears as scope metadata only. The factory keeps no instance, so holding on to one
 * cache is left to whoever calls get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideSubscriptionsCacheFactory implements Factory<Cache<SubscriptionWrapper>> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private CacheModule_ProvideSubscriptionsCacheFactory(
      Provider<SubscriptionApi> subscriptionApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public Cache<SubscriptionWrapper> get() {
    return provideSubscriptionsCache(subscriptionApiProvider.get());
  }

  public static CacheModule_ProvideSubscriptionsCacheFactory create(
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new CacheModule_ProvideSubscriptionsCacheFactory(subscriptionApiProvider);
  }

  // Can be called directly with a resolved SubscriptionApi, skipping the provider.
  public static Cache<SubscriptionWrapper> provideSubscriptionsCache(
      SubscriptionApi subscriptionApi) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideSubscriptionsCache(subscriptionApi));
  }
}
