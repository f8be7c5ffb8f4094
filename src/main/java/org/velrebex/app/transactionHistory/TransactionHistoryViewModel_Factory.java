/*
 * Builds TransactionHistoryViewModel instances for Dagger from a PaymentsApi, a UserManager and a
 * coroutine dispatcher. get fetches one value from each provider per call and forwards them
 * through newInstance to the constructor. The factory holds only its three provider fields and
 * never reuses a view model.
 */
package org.velrebex.app.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  private final Provider<PaymentsApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The private constructor keeps create as the entry point, and the fields are final, so the
  // providers cannot be swapped after construction.
  private TransactionHistoryViewModel_Factory(Provider<PaymentsApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    return newInstance(apiProvider.get(), userManagerProvider.get(), dispatcherProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(Provider<PaymentsApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TransactionHistoryViewModel_Factory(apiProvider, userManagerProvider, dispatcherProvider);
  }

  // Usable directly with plain instances; get also goes through it, so both paths build the view
  // model the same way.
  public static TransactionHistoryViewModel newInstance(PaymentsApi api, UserManager userManager,
      CoroutineDispatcher dispatcher) {
    return new TransactionHistoryViewModel(api, userManager, dispatcher);
  }
}
