/*
 * Builds TransactionHistoryPresenter instances from five providers: view, dispatcher provider,
 * transaction history service, user manager and coroutine context. The constructor stores them
 * once in final fields. Each get() resolves all five in that order and passes the values to
 * newInstance, which calls the presenter constructor. create mirrors the constructor, and
 * newInstance accepts already-resolved dependencies.
 */
package org.velrebex.app.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.user.UserManager;

/**
 * The metadata records the Hilt activity scope and the ActivityContext qualifier, the same pair as
 * the splash presenter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryPresenter_Factory implements Factory<TransactionHistoryPresenter> {
  private final Provider<TransactionHistoryView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TransactionHistoryService> serviceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  // All five parameter types differ, so a wrong order between fields, create and newInstance shows
  // up as a compile error rather than a silent swap.
  public TransactionHistoryPresenter_Factory(Provider<TransactionHistoryView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TransactionHistoryService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
    this.userManagerProvider = userManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TransactionHistoryPresenter get() {
    // Produces a new presenter per call, resolving the view first and the coroutine context last.
    return newInstance(viewProvider.get(), dispatcherProvider.get(), serviceProvider.get(), userManagerProvider.get(), coroutineContextProvider.get());
  }

  public static TransactionHistoryPresenter_Factory create(
      Provider<TransactionHistoryView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TransactionHistoryService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TransactionHistoryPresenter_Factory(viewProvider, dispatcherProvider, serviceProvider, userManagerProvider, coroutineContextProvider);
  }

  // The order is view, dispatcher, service, user manager, context. This differs from the splash
  // presenter, where the view comes near the end.
  public static TransactionHistoryPresenter newInstance(TransactionHistoryView view,
      DispatcherProvider dispatcherProvider, TransactionHistoryService service,
      UserManager userManager, CoroutineContext coroutineContext) {
    return new TransactionHistoryPresenter(view, dispatcherProvider, service, userManager, coroutineContext);
  }
}
