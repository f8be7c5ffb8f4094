/*
 * Provides ProfileApi objects to Dagger by resolving the stored Retrofit provider and handing the
 * Retrofit to NetworkModule.INSTANCE.provideProfileApi.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.ProfileApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideProfileApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideProfileApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideProfileApiFactory(restAdapterProvider);
  }

  /**
   * This method can be called without a factory instance when a Retrofit is already at hand. The
   * null check throws a NullPointerException if the module returns null.
   */
  public static ProfileApi provideProfileApi(Retrofit restAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileApi(restAdapter));
  }
}
