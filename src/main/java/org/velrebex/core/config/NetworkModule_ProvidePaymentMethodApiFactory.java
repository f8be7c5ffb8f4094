/*
 * Supplies PaymentMethodApi instances: get() resolves the stored Retrofit provider and passes the
 * result to NetworkModule.INSTANCE through the static providePaymentMethodApi.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.PaymentMethodApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaymentMethodApiFactory implements Factory<PaymentMethodApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvidePaymentMethodApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PaymentMethodApi get() {
    // The factory holds only the provider, so each call repeats both the Retrofit lookup and the
    // module call.
    return providePaymentMethodApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvidePaymentMethodApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvidePaymentMethodApiFactory(restAdapterProvider);
  }

  public static PaymentMethodApi providePaymentMethodApi(Retrofit restAdapter) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentMethodApi(restAdapter));
  }
}
