/*
 * Builds the Cache<CountriesConfig> binding. get() resolves a ConfigApi and delegates to
 * provideCountriesCache, which calls the module method on the CacheModule singleton and guards its
 * result against null.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.ConfigApi;
import org.velrebex.core.api.models.CountriesConfig;
import org.velrebex.core.cache.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_CacheModule_ProvideCountriesCacheFactory implements Factory<Cache<CountriesConfig>> {
  // Holds only the provider, not the ConfigApi itself, so the API is resolved late, at each get()
  // call rather than at construction.
  private final Provider<ConfigApi> configApiProvider;

  public CoreModule_CacheModule_ProvideCountriesCacheFactory(
      Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public Cache<CountriesConfig> get() {
    return provideCountriesCache(configApiProvider.get());
  }

  public static CoreModule_CacheModule_ProvideCountriesCacheFactory create(
      Provider<ConfigApi> configApiProvider) {
    return new CoreModule_CacheModule_ProvideCountriesCacheFactory(configApiProvider);
  }

  public static Cache<CountriesConfig> provideCountriesCache(ConfigApi configApi) {
    // A null from the module method becomes a NullPointerException here, rather than a null cache
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(CoreModule.CacheModule.INSTANCE.provideCountriesCache(configApi));
  }
}
