/*
 * Provides StatisticsApi by resolving a Retrofit instance and letting the NetworkModule singleton
 * derive the API from it, with a null result rejected.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.StatisticsApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideStatisticsApiFactory implements Factory<StatisticsApi> {
  // Only the provider is held, and Retrofit is looked up at each get(). The scope recorded above
  // is not enforced by this class, which keeps no instance.
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideStatisticsApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public StatisticsApi get() {
    return provideStatisticsApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideStatisticsApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideStatisticsApiFactory(restAdapterProvider);
  }

  public static StatisticsApi provideStatisticsApi(Retrofit restAdapter) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStatisticsApi(restAdapter));
  }
}
