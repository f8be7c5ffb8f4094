/*
 * Creates TableOnboardingPresenter objects from a view, the TableService of the table package, a
 * dispatcher holder and a coroutine context. The constructor or create captures the four
 * providers, get() reads them in that order, and newInstance calls the presenter's constructor
 * with the results.
 */
package org.velrebex.app.table.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.table.TableService;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

public final class TableOnboardingPresenter_Factory implements Factory<TableOnboardingPresenter> {
  private final Provider<TableOnboardingView> viewProvider;

  /**
   * Uses the same TableService type that TablePresenter_Factory needs. Whether both presenters get
   * one shared instance depends on how each provider is bound.
   */
  private final Provider<TableService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public TableOnboardingPresenter_Factory(Provider<TableOnboardingView> viewProvider,
      Provider<TableService> serviceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TableOnboardingPresenter get() {
    // Every call makes a new presenter with freshly resolved dependencies.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static TableOnboardingPresenter_Factory create(Provider<TableOnboardingView> viewProvider,
      Provider<TableService> serviceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TableOnboardingPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static TableOnboardingPresenter newInstance(TableOnboardingView view, TableService service,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new TableOnboardingPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
