/*
 * Gives Dagger a SocialApi: get() resolves the Retrofit provider, and the static provideSocialApi
 * hands that Retrofit to NetworkModule.INSTANCE.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.SocialApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSocialApiFactory implements Factory<SocialApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideSocialApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SocialApi get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return provideSocialApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideSocialApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideSocialApiFactory(restAdapterProvider);
  }

  public static SocialApi provideSocialApi(Retrofit restAdapter) {
    // A null module result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSocialApi(restAdapter));
  }
}
