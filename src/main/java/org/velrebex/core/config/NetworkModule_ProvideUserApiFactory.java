/*
 * Produces a UserApi for Dagger by feeding the Retrofit from its provider into NetworkModule's
 * provideUserApi.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.UserApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserApiFactory implements Factory<UserApi> {
  /**
   * Only the provider is stored; the Retrofit itself is requested on each get().
   */
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideUserApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideUserApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideUserApiFactory(restAdapterProvider);
  }

  public static UserApi provideUserApi(Retrofit restAdapter) {
    // Fails with a NullPointerException when the module method yields null, so callers never
    // receive a null UserApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserApi(restAdapter));
  }
}
