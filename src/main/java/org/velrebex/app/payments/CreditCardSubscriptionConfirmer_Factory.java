/*
 * Supplies CreditCardSubscriptionConfirmer instances. On every get call it reads a PaymentActivity
 * and a cache of configuration results from two providers and passes them to the confirmer
 * constructor.
 */
package org.velrebex.app.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.config.AppConfig;
import org.velrebex.api.internal.okhttp.ApiResult;
import org.velrebex.app.cache.Cache;

/**
 * The empty qualifier list means neither dependency is qualified. The activity-scope name is
 * recorded only as metadata, and get itself creates a new confirmer each time.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardSubscriptionConfirmer_Factory implements Factory<CreditCardSubscriptionConfirmer> {
  private final Provider<PaymentActivity> activityProvider;

  // The cache holds ApiResult-wrapped AppConfig values, not bare AppConfig, so a binding for
  // Cache<AppConfig> would not match this provider type.
  private final Provider<Cache<ApiResult<AppConfig>>> configCacheProvider;

  public CreditCardSubscriptionConfirmer_Factory(Provider<PaymentActivity> activityProvider,
      Provider<Cache<ApiResult<AppConfig>>> configCacheProvider) {
    this.activityProvider = activityProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public CreditCardSubscriptionConfirmer get() {
    return newInstance(activityProvider.get(), configCacheProvider.get());
  }

  public static CreditCardSubscriptionConfirmer_Factory create(
      Provider<PaymentActivity> activityProvider,
      Provider<Cache<ApiResult<AppConfig>>> configCacheProvider) {
    return new CreditCardSubscriptionConfirmer_Factory(activityProvider, configCacheProvider);
  }

  public static CreditCardSubscriptionConfirmer newInstance(PaymentActivity activity,
      Cache<ApiResult<AppConfig>> configCache) {
    return new CreditCardSubscriptionConfirmer(activity, configCache);
  }
}
