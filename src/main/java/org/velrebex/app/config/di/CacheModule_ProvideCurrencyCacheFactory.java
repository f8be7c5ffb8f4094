/*
 * Supplies the CurrencyConfig cache. get takes a ConfigApi from its provider and passes it to
 * CacheModule.provideCurrencyCache, and the static wrapper turns a null module result into a
 * NullPointerException.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.config.ConfigApi;
import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.app.cache.Cache;

/**
 * Singleton is declared as scope metadata only, and this class never stores the cache it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideCurrencyCacheFactory implements Factory<Cache<CurrencyConfig>> {
  private final Provider<ConfigApi> configApiProvider;

  private CacheModule_ProvideCurrencyCacheFactory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public Cache<CurrencyConfig> get() {
    return provideCurrencyCache(configApiProvider.get());
  }

  public static CacheModule_ProvideCurrencyCacheFactory create(
      Provider<ConfigApi> configApiProvider) {
    return new CacheModule_ProvideCurrencyCacheFactory(configApiProvider);
  }

  // Usable without a factory when a ConfigApi is already at hand. The module object, not this
  // class, decides how the cache is built.
  public static Cache<CurrencyConfig> provideCurrencyCache(ConfigApi configApi) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCurrencyCache(configApi));
  }
}
