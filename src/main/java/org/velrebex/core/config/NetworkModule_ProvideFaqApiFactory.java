/*
 * Supplies Dagger with a FaqApi created by NetworkModule from a Retrofit instance. Each get()
 * pulls Retrofit from its provider and calls the static provideFaqApi, which throws if the module
 * returns null.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.FaqApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFaqApiFactory implements Factory<FaqApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideFaqApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public FaqApi get() {
    return provideFaqApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideFaqApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideFaqApiFactory(restAdapterProvider);
  }

  public static FaqApi provideFaqApi(Retrofit restAdapter) {
    // A null from the module becomes a NullPointerException here rather than a null injected
    // field.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFaqApi(restAdapter));
  }
}
