/*
 * Supplies the experiments cache binding: get() asks its provider for an ExperimentApi and passes
 * it to the static provideExperimentsCache. That method calls CacheModule.INSTANCE and rejects a
 * null result. The Singleton scope metadata only describes the binding; this class keeps no
 * instance and calls the module method again on every get().
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.experiments.ExperimentApi;
import org.velrebex.api.experiments.ExperimentResponse;
import org.velrebex.app.cache.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheModule_ProvideExperimentsCacheFactory implements Factory<Cache<ExperimentResponse>> {
  private final Provider<ExperimentApi> experimentApiProvider;

  public CacheModule_ProvideExperimentsCacheFactory(
      Provider<ExperimentApi> experimentApiProvider) {
    this.experimentApiProvider = experimentApiProvider;
  }

  @Override
  public Cache<ExperimentResponse> get() {
    return provideExperimentsCache(experimentApiProvider.get());
  }

  public static CacheModule_ProvideExperimentsCacheFactory create(
      Provider<ExperimentApi> experimentApiProvider) {
    return new CacheModule_ProvideExperimentsCacheFactory(experimentApiProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws NullPointerException
   * if the module returns null, so a null cache never reaches the graph.
   */
  public static Cache<ExperimentResponse> provideExperimentsCache(ExperimentApi experimentApi) {
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideExperimentsCache(experimentApi));
  }
}
