/*
 * Supplies ConfigApi instances to Dagger: get() takes a Retrofit from the injected provider and
 * hands it to the static provideConfigApi, which asks NetworkModule.INSTANCE for the API.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.ConfigApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideConfigApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ConfigApi get() {
    return provideConfigApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideConfigApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideConfigApiFactory(restAdapterProvider);
  }

  public static ConfigApi provideConfigApi(Retrofit restAdapter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this factory never receive a null ConfigApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConfigApi(restAdapter));
  }
}
