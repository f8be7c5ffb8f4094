/*
 * Supplies TransactionHistoryService instances, each wrapping one TransactionHistoryApi pulled
 * from a provider on every get(). create and newInstance offer static routes to the factory and to
 * the service.
 */
package org.velrebex.app.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.transactions.TransactionHistoryApi;

/**
 * No scope or qualifier is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryService_Factory implements Factory<TransactionHistoryService> {
  private final Provider<TransactionHistoryApi> apiProvider;

  public TransactionHistoryService_Factory(Provider<TransactionHistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionHistoryService get() {
    return newInstance(apiProvider.get());
  }

  public static TransactionHistoryService_Factory create(
      Provider<TransactionHistoryApi> apiProvider) {
    return new TransactionHistoryService_Factory(apiProvider);
  }

  // Builds the service directly from a resolved API, skipping the provider.
  public static TransactionHistoryService newInstance(TransactionHistoryApi api) {
    return new TransactionHistoryService(api);
  }
}
