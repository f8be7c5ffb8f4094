/*
 * Hands Dagger a ContentApi: the constructor keeps a Retrofit provider, get() resolves it, and the
 * static provideContentApi delegates to NetworkModule.INSTANCE.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.ContentApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideContentApiFactory implements Factory<ContentApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideContentApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ContentApi get() {
    return provideContentApi(restAdapterProvider.get());
  }

  /**
   * create() and the public constructor do the same thing: both store the given provider without
   * calling it.
   */
  public static NetworkModule_ProvideContentApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideContentApiFactory(restAdapterProvider);
  }

  public static ContentApi provideContentApi(Retrofit restAdapter) {
    // Fails with a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContentApi(restAdapter));
  }
}
