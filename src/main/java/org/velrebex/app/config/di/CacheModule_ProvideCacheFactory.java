/*
 * Builds the cache of ApiResult-wrapped AppConfig values by passing a ConfigApi to
 * CacheModule.provideCache. get resolves the ConfigApi provider and calls the static provideCache,
 * which throws if the module hands back null.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.config.AppConfig;
import org.velrebex.api.config.ConfigApi;
import org.velrebex.api.internal.okhttp.ApiResult;
import org.velrebex.app.cache.Cache;

/**
 * Marked singleton in metadata only. This factory keeps no cache instance of its own, so each get
 * call asks the module for one again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideCacheFactory implements Factory<Cache<ApiResult<AppConfig>>> {
  private final Provider<ConfigApi> configApiProvider;

  private CacheModule_ProvideCacheFactory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public Cache<ApiResult<AppConfig>> get() {
    return provideCache(configApiProvider.get());
  }

  public static CacheModule_ProvideCacheFactory create(Provider<ConfigApi> configApiProvider) {
    return new CacheModule_ProvideCacheFactory(configApiProvider);
  }

  public static Cache<ApiResult<AppConfig>> provideCache(ConfigApi configApi) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCache(configApi));
  }
}
