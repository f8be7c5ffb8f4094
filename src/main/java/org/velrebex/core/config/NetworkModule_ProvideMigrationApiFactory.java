/*
 * Turns a Retrofit instance into the MigrationApi binding. get() resolves Retrofit from its
 * provider, and the NetworkModule singleton builds the API from it.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.user.MigrationApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMigrationApiFactory implements Factory<MigrationApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideMigrationApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public MigrationApi get() {
    // No result is kept, so each call resolves Retrofit again and runs the module method anew.
    return provideMigrationApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideMigrationApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideMigrationApiFactory(restAdapterProvider);
  }

  public static MigrationApi provideMigrationApi(Retrofit restAdapter) {
    // Rejects a null module result with NullPointerException rather than injecting it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMigrationApi(restAdapter));
  }
}
