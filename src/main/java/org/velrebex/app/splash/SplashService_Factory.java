/*
 * Supplies SplashService instances to dependency injection from four providers: a config cache,
 * the subscription API, the preferences manager and the deeplink handler. get() resolves each
 * provider once per call and passes the results to newInstance, which invokes the service
 * constructor; create wraps the factory constructor.
 */
package org.velrebex.app.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.config.AppConfig;
import org.velrebex.api.subscriptions.SubscriptionApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.deeplinks.DeeplinkHandler;

/**
 * The scope and qualifier metadata are empty, unlike the presenter factories, so this binding
 * carries neither.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashService_Factory implements Factory<SplashService> {
  private final Provider<Cache<AppConfig>> configCacheProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public SplashService_Factory(Provider<Cache<AppConfig>> configCacheProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.configCacheProvider = configCacheProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  @Override
  public SplashService get() {
    // A new SplashService is built on each call; whether its dependencies are shared depends on
    // the providers' own bindings.
    return newInstance(configCacheProvider.get(), subscriptionApiProvider.get(), preferencesManagerProvider.get(), deeplinkHandlerProvider.get());
  }

  public static SplashService_Factory create(Provider<Cache<AppConfig>> configCacheProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new SplashService_Factory(configCacheProvider, subscriptionApiProvider, preferencesManagerProvider, deeplinkHandlerProvider);
  }

  // Argument order matches the SplashService constructor: cache, API, preferences, deeplink
  // handler.
  public static SplashService newInstance(Cache<AppConfig> configCache,
      SubscriptionApi subscriptionApi, PreferencesManager preferencesManager,
      DeeplinkHandler deeplinkHandler) {
    return new SplashService(configCache, subscriptionApi, preferencesManager, deeplinkHandler);
  }
}
