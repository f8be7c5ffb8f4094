/*
 * Builds TransactionService objects from a PaymentsApi, a Cache of CurrencyConfig and a
 * UserManager. create keeps one provider per dependency, and get resolves all three and forwards
 * them through newInstance to the constructor. The Singleton scope metadata is only a record here.
 * This class builds a new service on every get, so having one shared instance depends on how the
 * graph wraps this factory.
 */
package org.velrebex.app.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.user.UserManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransactionService_Factory implements Factory<TransactionService> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  /**
   * This is the same Cache<CurrencyConfig> type as in the off-session subscription view model, so
   * both resolve the same binding.
   */
  private final Provider<Cache<CurrencyConfig>> currencyCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private TransactionService_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<UserManager> userManagerProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.currencyCacheProvider = currencyCacheProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TransactionService get() {
    return newInstance(paymentsApiProvider.get(), currencyCacheProvider.get(), userManagerProvider.get());
  }

  public static TransactionService_Factory create(Provider<PaymentsApi> paymentsApiProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<UserManager> userManagerProvider) {
    return new TransactionService_Factory(paymentsApiProvider, currencyCacheProvider, userManagerProvider);
  }

  public static TransactionService newInstance(PaymentsApi paymentsApi,
      Cache<CurrencyConfig> currencyCache, UserManager userManager) {
    return new TransactionService(paymentsApi, currencyCache, userManager);
  }
}
