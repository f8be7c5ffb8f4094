/*
 * Produces the Cache<Currency> binding by asking its ConfigApi provider for an instance and
 * feeding it to the module's provideCurrencyCache, with a null result rejected.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.ConfigApi;
import org.velrebex.core.api.models.Currency;
import org.velrebex.core.cache.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_CacheModule_ProvideCurrencyCacheFactory implements Factory<Cache<Currency>> {
  private final Provider<ConfigApi> configApiProvider;

  public CoreModule_CacheModule_ProvideCurrencyCacheFactory(
      Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public Cache<Currency> get() {
    // Every call resolves the provider and runs the module method again. This class stores no
    // result, so it does not by itself make the cache a single instance.
    return provideCurrencyCache(configApiProvider.get());
  }

  public static CoreModule_CacheModule_ProvideCurrencyCacheFactory create(
      Provider<ConfigApi> configApiProvider) {
    return new CoreModule_CacheModule_ProvideCurrencyCacheFactory(configApiProvider);
  }

  public static Cache<Currency> provideCurrencyCache(ConfigApi configApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.CacheModule.INSTANCE.provideCurrencyCache(configApi));
  }
}
