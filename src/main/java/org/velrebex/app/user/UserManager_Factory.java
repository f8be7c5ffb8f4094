/*
 * Builds the UserManager for Dagger from nine providers: the user API, and three caches for
 * currency config, app config results and user account lists. The rest are the preferences
 * manager, locale persister, a DataProvider, a country resolver and the system app data manager.
 * create stores the providers, and get resolves each once and hands them through newInstance to
 * the UserManager constructor. The factory keeps no built instance, so the Singleton scope noted
 * on the class has to be enforced outside it.
 */
package org.velrebex.app.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import org.velrebex.api.config.AppConfig;
import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.api.internal.okhttp.ApiResult;
import org.velrebex.api.user.UserAccount;
import org.velrebex.api.user.UserApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.config.systemdata.SystemAppDataManager;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.locale.LocalePersister;

/**
 * Scope metadata records javax.inject.Singleton, and the empty qualifier metadata means no
 * parameter carries a qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<UserApi> userApiProvider;

  // This provider and the other two cache providers differ only in the type argument of Cache.
  // Each binding must therefore be declared with exactly that argument: CurrencyConfig here, and
  // ApiResult of AppConfig and List of UserAccount for the others.
  private final Provider<Cache<CurrencyConfig>> currencyCacheProvider;

  private final Provider<Cache<ApiResult<AppConfig>>> configCacheProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LocalePersister> localePersisterProvider;

  // Declared against the DataProvider type, so any implementation bound to that type reaches
  // UserManager.
  private final Provider<DataProvider> dataProvider;

  private final Provider<CountryResolver> countryResolverProvider;

  private final Provider<SystemAppDataManager> appDataManagerProvider;

  private final Provider<Cache<List<UserAccount>>> accountsCacheProvider;

  private UserManager_Factory(Provider<UserApi> userApiProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<Cache<ApiResult<AppConfig>>> configCacheProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LocalePersister> localePersisterProvider, Provider<DataProvider> dataProvider,
      Provider<CountryResolver> countryResolverProvider,
      Provider<SystemAppDataManager> appDataManagerProvider,
      Provider<Cache<List<UserAccount>>> accountsCacheProvider) {
    this.userApiProvider = userApiProvider;
    this.currencyCacheProvider = currencyCacheProvider;
    this.configCacheProvider = configCacheProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.localePersisterProvider = localePersisterProvider;
    this.dataProvider = dataProvider;
    this.countryResolverProvider = countryResolverProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.accountsCacheProvider = accountsCacheProvider;
  }

  @Override
  public UserManager get() {
    // The nine lookups run in constructor order from userApiProvider to accountsCacheProvider; if
    // any provider throws, the later ones are skipped and no UserManager is built.
    return newInstance(userApiProvider.get(), currencyCacheProvider.get(), configCacheProvider.get(), preferencesManagerProvider.get(), localePersisterProvider.get(), dataProvider.get(), countryResolverProvider.get(), appDataManagerProvider.get(), accountsCacheProvider.get());
  }

  public static UserManager_Factory create(Provider<UserApi> userApiProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<Cache<ApiResult<AppConfig>>> configCacheProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LocalePersister> localePersisterProvider, Provider<DataProvider> dataProvider,
      Provider<CountryResolver> countryResolverProvider,
      Provider<SystemAppDataManager> appDataManagerProvider,
      Provider<Cache<List<UserAccount>>> accountsCacheProvider) {
    return new UserManager_Factory(userApiProvider, currencyCacheProvider, configCacheProvider, preferencesManagerProvider, localePersisterProvider, dataProvider, countryResolverProvider, appDataManagerProvider, accountsCacheProvider);
  }

  // Takes ready instances in the constructor's order, letting a caller build a UserManager without
  // providers; get routes through here, so both paths stay identical.
  public static UserManager newInstance(UserApi userApi, Cache<CurrencyConfig> currencyCache,
      Cache<ApiResult<AppConfig>> configCache, PreferencesManager preferencesManager,
      LocalePersister localePersister, DataProvider dataProvider,
      CountryResolver countryResolver, SystemAppDataManager appDataManager,
      Cache<List<UserAccount>> accountsCache) {
    return new UserManager(userApi, currencyCache, configCache, preferencesManager, localePersister, dataProvider, countryResolver, appDataManager, accountsCache);
  }
}
