/*
 * Builds TransactionHistoryApi instances for Dagger: get() pulls a Retrofit from the held provider
 * and hands it to NetworkModule.INSTANCE.provideTransactionHistoryApi, and a null result is
 * refused.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.api.TransactionHistoryApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTransactionHistoryApiFactory implements Factory<TransactionHistoryApi> {
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkModule_ProvideTransactionHistoryApiFactory(Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public TransactionHistoryApi get() {
    // The provider is queried on every call and no result is kept, so any reuse of instances
    // depends on the provider and the module method.
    return provideTransactionHistoryApi(restAdapterProvider.get());
  }

  public static NetworkModule_ProvideTransactionHistoryApiFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkModule_ProvideTransactionHistoryApiFactory(restAdapterProvider);
  }

  public static TransactionHistoryApi provideTransactionHistoryApi(Retrofit restAdapter) {
    // Static entry point that works without a factory instance; a null from the module method
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTransactionHistoryApi(restAdapter));
  }
}
