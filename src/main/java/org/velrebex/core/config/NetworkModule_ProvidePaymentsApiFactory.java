/*
 * Gives Dagger a PaymentsApi that NetworkModule.INSTANCE builds from the Retrofit the injected
 * provider returns at each get() call.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.PaymentsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvidePaymentsApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PaymentsApi get() {
    return providePaymentsApi(restAdapterProvider.get());
  }

  /**
   * Gives the same result as the public constructor; the provider is only stored here and is first
   * used in get().
   */
  public static NetworkModule_ProvidePaymentsApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvidePaymentsApiFactory(restAdapterProvider);
  }

  public static PaymentsApi providePaymentsApi(Retrofit restAdapter) {
    // Raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentsApi(restAdapter));
  }
}
