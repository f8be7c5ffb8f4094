/*
 * Supplies SettingsApi objects by passing the Retrofit from the injected provider to
 * NetworkModule.INSTANCE.provideSettingsApi.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.SettingsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideSettingsApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SettingsApi get() {
    return provideSettingsApi(restAdapterProvider.get());
  }

  /**
   * Equivalent to calling the constructor: the provider is stored but not resolved until get().
   */
  public static NetworkModule_ProvideSettingsApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideSettingsApiFactory(restAdapterProvider);
  }

  public static SettingsApi provideSettingsApi(Retrofit restAdapter) {
    // Throws a NullPointerException when the module returns null, so this factory never injects a
    // null SettingsApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSettingsApi(restAdapter));
  }
}
