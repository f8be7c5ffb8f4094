/*
 * Builds StripeCreditCardCreator objects from a PaymentActivity and a cache of AppConfig values.
 * The stored providers are only read when get runs, and get passes the two resolved values to
 * newInstance, which calls the creator constructor. The activity scope recorded in the metadata
 * ties the binding to an activity, and there are no qualifiers.
 */
package org.velrebex.app.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.config.AppConfig;
import org.velrebex.app.cache.Cache;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeCreditCardCreator_Factory implements Factory<StripeCreditCardCreator> {
  private final Provider<PaymentActivity> activityProvider;

  private final Provider<Cache<AppConfig>> configCacheProvider;

  public StripeCreditCardCreator_Factory(Provider<PaymentActivity> activityProvider,
      Provider<Cache<AppConfig>> configCacheProvider) {
    this.activityProvider = activityProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public StripeCreditCardCreator get() {
    // Both values are resolved per call, so the creator receives whichever activity and cache the
    // providers hold at that moment.
    return newInstance(activityProvider.get(), configCacheProvider.get());
  }

  public static StripeCreditCardCreator_Factory create(
      Provider<PaymentActivity> activityProvider,
      Provider<Cache<AppConfig>> configCacheProvider) {
    return new StripeCreditCardCreator_Factory(activityProvider, configCacheProvider);
  }

  public static StripeCreditCardCreator newInstance(PaymentActivity activity,
      Cache<AppConfig> configCache) {
    return new StripeCreditCardCreator(activity, configCache);
  }
}
