/*
 * Builds TableManagementPresenter objects from six dependencies: a subscription service, a table
 * management service, a dispatcher holder, a view, a preferences manager and a coroutine context.
 * The constructor or create captures one provider per dependency. get() resolves all six in
 * constructor order and passes them to newInstance, the single place the presenter is constructed.
 */
package org.velrebex.app.tablemanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;
import org.velrebex.core.payments.SubscriptionService;

public final class TableManagementPresenter_Factory implements Factory<TableManagementPresenter> {
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<TableManagementService> tableManagementServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The view comes fourth, after the dispatcher holder, because that is its position in this
   * presenter's constructor. The presenters in the table package take the view first.
   */
  private final Provider<TableManagementView> viewProvider;

  /**
   * PreferencesManager is also an input of TableManagementService_Factory, so the presenter can be
   * given preferences both directly and inside its service.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public TableManagementPresenter_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<TableManagementService> tableManagementServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<TableManagementView> viewProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.tableManagementServiceProvider = tableManagementServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewProvider = viewProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TableManagementPresenter get() {
    // Resolution follows the argument list: subscription service, management service, dispatcher
    // holder, view, preferences, context. Each call yields a new presenter.
    return newInstance(subscriptionServiceProvider.get(), tableManagementServiceProvider.get(), dispatcherProvider.get(), viewProvider.get(), preferencesManagerProvider.get(), coroutineContextProvider.get());
  }

  public static TableManagementPresenter_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<TableManagementService> tableManagementServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<TableManagementView> viewProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TableManagementPresenter_Factory(subscriptionServiceProvider, tableManagementServiceProvider, dispatcherProvider, viewProvider, preferencesManagerProvider, coroutineContextProvider);
  }

  public static TableManagementPresenter newInstance(SubscriptionService subscriptionService,
      TableManagementService tableManagementService, DispatcherProvider dispatcherProvider,
      TableManagementView view, PreferencesManager preferencesManager,
      CoroutineContext coroutineContext) {
    // Direct callers must supply the arguments in this same order, since the constructor call is
    // fixed here.
    return new TableManagementPresenter(subscriptionService, tableManagementService, dispatcherProvider, view, preferencesManager, coroutineContext);
  }
}
