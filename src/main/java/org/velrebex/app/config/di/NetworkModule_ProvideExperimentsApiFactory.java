/*
 * Supplies the ExperimentApi binding: get() resolves an ApiProvider from the injected provider and
 * passes it to the static provideExperimentsApi. That method delegates to NetworkModule.INSTANCE
 * and guards against a null return. Nothing is cached here, so every get() calls the module again.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.ApiProvider;
import org.velrebex.api.experiments.ExperimentApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideExperimentsApiFactory implements Factory<ExperimentApi> {
  private final Provider<ApiProvider> apiProvider;

  public NetworkModule_ProvideExperimentsApiFactory(Provider<ApiProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExperimentApi get() {
    return provideExperimentsApi(apiProvider.get());
  }

  public static NetworkModule_ProvideExperimentsApiFactory create(
      Provider<ApiProvider> apiProvider) {
    return new NetworkModule_ProvideExperimentsApiFactory(apiProvider);
  }

  /**
   * The module's result is checked for null before it is returned, so a null ExperimentApi fails
   * with NullPointerException instead of reaching consumers.
   */
  public static ExperimentApi provideExperimentsApi(ApiProvider apiProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideExperimentsApi(apiProvider));
  }
}
