/*
 * Builds TablePresenter objects from a view, a TableService, a dispatcher holder and a coroutine
 * context, each held in its own provider from construction onward. get() resolves the four
 * providers and passes the results to newInstance, which is the one place the presenter's
 * constructor is called. Code that already holds the four values can call newInstance directly
 * instead of building a factory through create.
 */
package org.velrebex.app.table;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

public final class TablePresenter_Factory implements Factory<TablePresenter> {
  private final Provider<TableView> tableViewProvider;

  private final Provider<TableService> tableServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public TablePresenter_Factory(Provider<TableView> tableViewProvider,
      Provider<TableService> tableServiceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.tableViewProvider = tableViewProvider;
    this.tableServiceProvider = tableServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TablePresenter get() {
    // Providers are read left to right, so a fresh view, service, dispatcher holder and context
    // are resolved in that order on each call. Each call returns a new presenter.
    return newInstance(tableViewProvider.get(), tableServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static TablePresenter_Factory create(Provider<TableView> tableViewProvider,
      Provider<TableService> tableServiceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TablePresenter_Factory(tableViewProvider, tableServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static TablePresenter newInstance(TableView tableView, TableService tableService,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    // Keeping the constructor call here means get() and direct callers build presenters with the
    // same argument order.
    return new TablePresenter(tableView, tableService, dispatcherProvider, coroutineContext);
  }
}
