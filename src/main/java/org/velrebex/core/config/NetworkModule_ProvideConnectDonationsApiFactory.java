/*
 * Builds ConnectDonationsApi objects for Dagger by handing a Retrofit to
 * NetworkModule.INSTANCE.provideConnectDonationsApi.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.ConnectDonationsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConnectDonationsApiFactory implements Factory<ConnectDonationsApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideConnectDonationsApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ConnectDonationsApi get() {
    // This factory caches nothing, so every get() call draws a Retrofit from the provider and
    // calls the module method again.
    return provideConnectDonationsApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideConnectDonationsApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideConnectDonationsApiFactory(restAdapterProvider);
  }

  public static ConnectDonationsApi provideConnectDonationsApi(Retrofit restAdapter) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConnectDonationsApi(restAdapter));
  }
}
