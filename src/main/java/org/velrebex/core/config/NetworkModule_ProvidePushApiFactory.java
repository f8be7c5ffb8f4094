/*
 * Supplies PushApi instances: each get() resolves the Retrofit provider and passes the Retrofit to
 * NetworkModule.INSTANCE through the static providePushApi.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.PushApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePushApiFactory implements Factory<PushApi> {
  /**
   * The provider is read only inside get(), so no Retrofit is requested at construction.
   */
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvidePushApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PushApi get() {
    return providePushApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvidePushApiFactory create(Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvidePushApiFactory(restAdapterProvider);
  }

  public static PushApi providePushApi(Retrofit restAdapter) {
    // The module result is checked for null, and a NullPointerException is thrown instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePushApi(restAdapter));
  }
}
