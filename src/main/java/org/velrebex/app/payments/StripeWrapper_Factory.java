/*
 * Builds StripeWrapper objects from the Application context and a cache of AppConfig values. get
 * resolves both providers and hands the values to newInstance, which invokes the wrapper
 * constructor. Unlike the activity-scoped payment types, this binding is recorded with singleton
 * scope and receives the Application rather than an activity.
 */
package org.velrebex.app.payments;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.config.AppConfig;
import org.velrebex.app.cache.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeWrapper_Factory implements Factory<StripeWrapper> {
  private final Provider<Application> contextProvider;

  private final Provider<Cache<AppConfig>> configCacheProvider;

  public StripeWrapper_Factory(Provider<Application> contextProvider,
      Provider<Cache<AppConfig>> configCacheProvider) {
    this.contextProvider = contextProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public StripeWrapper get() {
    // The Application is passed first and the cache second; swapping the providers would break the
    // match with the constructor's parameters.
    return newInstance(contextProvider.get(), configCacheProvider.get());
  }

  public static StripeWrapper_Factory create(Provider<Application> contextProvider,
      Provider<Cache<AppConfig>> configCacheProvider) {
    return new StripeWrapper_Factory(contextProvider, configCacheProvider);
  }

  public static StripeWrapper newInstance(Application context, Cache<AppConfig> configCache) {
    return new StripeWrapper(context, configCache);
  }
}
