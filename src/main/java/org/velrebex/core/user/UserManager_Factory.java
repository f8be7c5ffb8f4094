/*
 * Assembles a UserManager from eleven dependencies. These are the user, account, subscription and
 * migration APIs, caches of Currency and AppConfig, preferences and locale storage, a
 * DataProvider, a CountryResolver and the ActivityManager. Each dependency is held as a Provider
 * and resolved only when get() runs, in the same order as the constructor parameters. newInstance
 * then passes the resolved values by position to UserManager's constructor. The Singleton scope
 * metadata is only recorded here, and get() itself creates a new UserManager on every call.
 */
package org.velrebex.core.user;

import android.app.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.SubscriptionApi;
import org.velrebex.core.api.UserAccountApi;
import org.velrebex.core.api.UserApi;
import org.velrebex.core.api.models.AppConfig;
import org.velrebex.core.api.models.Currency;
import org.velrebex.core.cache.Cache;
import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.locale.LocalePersister;
import org.velrebex.core.misc.util.CountryResolver;
import org.velrebex.core.misc.util.DataProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<UserApi> userApiProvider;

  // The two Cache providers differ only in their type argument, Currency here and AppConfig below,
  // so generics alone keep them apart.
  private final Provider<Cache<Currency>> currencyCacheProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  // MigrationApi resolves from this package without an import, unlike the other API types, which
  // come from org.velrebex.core.api.
  private final Provider<MigrationApi> migrationApiProvider;

  private final Provider<Cache<AppConfig>> configCacheProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LocalePersister> localePersisterProvider;

  // Despite the name, this field holds a Provider, not the DataProvider itself.
  private final Provider<DataProvider> dataProvider;

  // CountryResolver is itself built from a DataProvider. Whether it gets the same instance as the
  // field above depends on how the graph binds DataProvider.
  private final Provider<CountryResolver> countryResolverProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  public UserManager_Factory(Provider<UserApi> userApiProvider,
      Provider<Cache<Currency>> currencyCacheProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<MigrationApi> migrationApiProvider,
      Provider<Cache<AppConfig>> configCacheProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LocalePersister> localePersisterProvider, Provider<DataProvider> dataProvider,
      Provider<CountryResolver> countryResolverProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.userApiProvider = userApiProvider;
    this.currencyCacheProvider = currencyCacheProvider;
    this.userAccountApiProvider = userAccountApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.migrationApiProvider = migrationApiProvider;
    this.configCacheProvider = configCacheProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.localePersisterProvider = localePersisterProvider;
    this.dataProvider = dataProvider;
    this.countryResolverProvider = countryResolverProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public UserManager get() {
    // Providers are resolved left to right. If one throws, the later ones are never resolved and
    // no UserManager is built.
    return newInstance(userApiProvider.get(), currencyCacheProvider.get(), userAccountApiProvider.get(), subscriptionApiProvider.get(), migrationApiProvider.get(), configCacheProvider.get(), preferencesManagerProvider.get(), localePersisterProvider.get(), dataProvider.get(), countryResolverProvider.get(), activityManagerProvider.get());
  }

  public static UserManager_Factory create(Provider<UserApi> userApiProvider,
      Provider<Cache<Currency>> currencyCacheProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<MigrationApi> migrationApiProvider,
      Provider<Cache<AppConfig>> configCacheProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LocalePersister> localePersisterProvider, Provider<DataProvider> dataProvider,
      Provider<CountryResolver> countryResolverProvider,
      Provider<ActivityManager> activityManagerProvider) {
    // create() only stores the eleven providers and defers all resolution until get().
    return new UserManager_Factory(userApiProvider, currencyCacheProvider, userAccountApiProvider, subscriptionApiProvider, migrationApiProvider, configCacheProvider, preferencesManagerProvider, localePersisterProvider, dataProvider, countryResolverProvider, activityManagerProvider);
  }

  public static UserManager newInstance(UserApi userApi, Cache<Currency> currencyCache,
      UserAccountApi userAccountApi, SubscriptionApi subscriptionApi, MigrationApi migrationApi,
      Cache<AppConfig> configCache, PreferencesManager preferencesManager,
      LocalePersister localePersister, DataProvider dataProvider,
      CountryResolver countryResolver, ActivityManager activityManager) {
    // Arguments pass through by position, with no null checks, so this order must stay aligned
    // with both get() and the UserManager constructor.
    return new UserManager(userApi, currencyCache, userAccountApi, subscriptionApi, migrationApi, configCache, preferencesManager, localePersister, dataProvider, countryResolver, activityManager);
  }
}
