/*
 * Hands Dagger a ReportsApi: get() resolves the stored Retrofit provider, and the static
 * provideReportsApi asks NetworkModule.INSTANCE to build the API from it.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.ReportsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReportsApiFactory implements Factory<ReportsApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideReportsApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ReportsApi get() {
    // No result is stored, so each call goes through the provider and the module again.
    return provideReportsApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideReportsApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideReportsApiFactory(restAdapterProvider);
  }

  public static ReportsApi provideReportsApi(Retrofit restAdapter) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReportsApi(restAdapter));
  }
}
