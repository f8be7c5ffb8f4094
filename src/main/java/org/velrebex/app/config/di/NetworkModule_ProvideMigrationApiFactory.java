/*
 * Mirrors the experiments API factory for MigrationApi. get() pulls an ApiProvider from its
 * provider and hands it to provideMigrationApi, which calls NetworkModule.INSTANCE and null-checks
 * the result. The factory holds only the provider, so repeated get() calls each run the module
 * method again.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.ApiProvider;
import org.velrebex.api.migration.MigrationApi;

/**
 * A provider creating a MigrationApi-implementation
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMigrationApiFactory implements Factory<MigrationApi> {
  private final Provider<ApiProvider> apiProvider;

  public NetworkModule_ProvideMigrationApiFactory(Provider<ApiProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MigrationApi get() {
    // The ApiProvider is resolved lazily here rather than in the constructor, so building the
    // factory does not build its dependency.
    return provideMigrationApi(apiProvider.get());
  }

  public static NetworkModule_ProvideMigrationApiFactory create(
      Provider<ApiProvider> apiProvider) {
    return new NetworkModule_ProvideMigrationApiFactory(apiProvider);
  }

  public static MigrationApi provideMigrationApi(ApiProvider apiProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMigrationApi(apiProvider));
  }
}
