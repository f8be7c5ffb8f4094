/*
 * Gives Dagger a FinancesApi by resolving the injected Retrofit provider and passing that Retrofit
 * to NetworkModule.INSTANCE.provideFinancesApi.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.FinancesApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFinancesApiFactory implements Factory<FinancesApi> {
  /**
   * The provider is read only inside get(), so no Retrofit is requested until a FinancesApi is
   * first asked for.
   */
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideFinancesApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public FinancesApi get() {
    return provideFinancesApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideFinancesApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideFinancesApiFactory(restAdapterProvider);
  }

  public static FinancesApi provideFinancesApi(Retrofit restAdapter) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFinancesApi(restAdapter));
  }
}
