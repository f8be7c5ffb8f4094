/*
 * Supplies a TransactionHistoryApi to Dagger. Each get() asks the injected Provider for an
 * ApiProvider and hands it to NetworkModule.INSTANCE.provideTransactionHistoryApi, while the
 * static helper lets callers run the same module call with an ApiProvider they already hold.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.ApiProvider;
import org.velrebex.api.transactions.TransactionHistoryApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTransactionHistoryApiFactory implements Factory<TransactionHistoryApi> {
  private final Provider<ApiProvider> apiProvider;

  public NetworkModule_ProvideTransactionHistoryApiFactory(Provider<ApiProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionHistoryApi get() {
    return provideTransactionHistoryApi(apiProvider.get());
  }

  public static NetworkModule_ProvideTransactionHistoryApiFactory create(
      Provider<ApiProvider> apiProvider) {
    return new NetworkModule_ProvideTransactionHistoryApiFactory(apiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so no caller of get() ever
   * receives a null API.
   */
  public static TransactionHistoryApi provideTransactionHistoryApi(ApiProvider apiProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTransactionHistoryApi(apiProvider));
  }
}
