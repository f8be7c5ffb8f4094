/*
 * Supplies the CountriesConfig cache by handing a ConfigApi to CacheModule.provideCountriesCache.
 * get resolves the single provider, and the static method throws NullPointerException if the
 * module returns null.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.config.ConfigApi;
import org.velrebex.api.config.CountriesConfig;
import org.velrebex.app.cache.Cache;

/**
 * Singleton scope appears only as metadata. The factory holds just the ConfigApi provider, not a
 * cache, so repeated get calls reach the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideCountriesCacheFactory implements Factory<Cache<CountriesConfig>> {
  private final Provider<ConfigApi> configApiProvider;

  private CacheModule_ProvideCountriesCacheFactory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public Cache<CountriesConfig> get() {
    return provideCountriesCache(configApiProvider.get());
  }

  public static CacheModule_ProvideCountriesCacheFactory create(
      Provider<ConfigApi> configApiProvider) {
    return new CacheModule_ProvideCountriesCacheFactory(configApiProvider);
  }

  public static Cache<CountriesConfig> provideCountriesCache(ConfigApi configApi) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCountriesCache(configApi));
  }
}
