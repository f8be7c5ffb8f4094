/*
 * Supplies the Cache<AppConfig> binding by taking a ConfigApi from its provider and passing it to
 * the CacheModule singleton's provideCache. The instance get() and the static provideCache share
 * one path, so both apply the same null check.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.ConfigApi;
import org.velrebex.core.api.models.AppConfig;
import org.velrebex.core.cache.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_CacheModule_ProvideCacheFactory implements Factory<Cache<AppConfig>> {
  // Queried on every get(). Nothing here keeps the built cache, so having one shared instance
  // depends on whatever wraps this factory.
  private final Provider<ConfigApi> configApiProvider;

  public CoreModule_CacheModule_ProvideCacheFactory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public Cache<AppConfig> get() {
    return provideCache(configApiProvider.get());
  }

  public static CoreModule_CacheModule_ProvideCacheFactory create(
      Provider<ConfigApi> configApiProvider) {
    return new CoreModule_CacheModule_ProvideCacheFactory(configApiProvider);
  }

  public static Cache<AppConfig> provideCache(ConfigApi configApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(CoreModule.CacheModule.INSTANCE.provideCache(configApi));
  }
}
