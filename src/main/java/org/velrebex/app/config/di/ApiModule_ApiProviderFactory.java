/*
 * Produces the ApiProvider by passing an Application, a PreferencesManager and an ApiConfig to the
 * apiProvider method of the ApiModule singleton object. get resolves the three providers and calls
 * the static apiProvider, which rejects a null result before returning it.
 */
package org.velrebex.app.config.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.ApiConfig;
import org.velrebex.api.ApiProvider;
import org.velrebex.app.data.PreferencesManager;

/**
 * The singleton scope is recorded only as metadata. The factory itself holds no instance, so each
 * get builds anew unless the caller keeps the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ApiProviderFactory implements Factory<ApiProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private ApiModule_ApiProviderFactory(Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public ApiProvider get() {
    return apiProvider(applicationProvider.get(), preferencesManagerProvider.get(), apiConfigProvider.get());
  }

  public static ApiModule_ApiProviderFactory create(Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new ApiModule_ApiProviderFactory(applicationProvider, preferencesManagerProvider, apiConfigProvider);
  }

  public static ApiProvider apiProvider(Application application,
      PreferencesManager preferencesManager, ApiConfig apiConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null ApiProvider.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.apiProvider(application, preferencesManager, apiConfig));
  }
}
