/*
 * Supplies PopupApi instances: get() resolves the Retrofit provider, and the static
 * providePopupApi passes that Retrofit to NetworkModule.INSTANCE.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.PopupApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePopupApiFactory implements Factory<PopupApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvidePopupApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PopupApi get() {
    // Nothing is kept between calls, so each call repeats the provider lookup and the module call.
    return providePopupApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvidePopupApiFactory create(Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvidePopupApiFactory(restAdapterProvider);
  }

  public static PopupApi providePopupApi(Retrofit restAdapter) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePopupApi(restAdapter));
  }
}
