/*
 * Provides HomeCardsApi objects to Dagger: get() resolves the Retrofit provider, and the static
 * provideHomeCardApi passes that Retrofit to NetworkModule.INSTANCE.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.HomeCardsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHomeCardApiFactory implements Factory<HomeCardsApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideHomeCardApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public HomeCardsApi get() {
    // Nothing is cached here, so each call fetches a Retrofit and asks the module again.
    return provideHomeCardApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideHomeCardApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideHomeCardApiFactory(restAdapterProvider);
  }

  public static HomeCardsApi provideHomeCardApi(Retrofit restAdapter) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeCardApi(restAdapter));
  }
}
