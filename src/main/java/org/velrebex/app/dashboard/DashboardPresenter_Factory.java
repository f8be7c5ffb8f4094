/*
 * Builds DashboardPresenter instances for dependency injection. The factory keeps four providers.
 * Each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the DashboardPresenter constructor. create is a static shortcut to the constructor. newInstance
 * can be called directly when the four arguments are already at hand.
 */
package org.velrebex.app.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<DashboardService> serviceProvider;

  private final Provider<DashboardView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DashboardPresenter_Factory(Provider<DashboardService> serviceProvider,
      Provider<DashboardView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Nothing is cached here, so every get() builds a new presenter. The providers are asked in
    // constructor order: service, view, dispatcher, then coroutine context.
    return newInstance(serviceProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static DashboardPresenter_Factory create(Provider<DashboardService> serviceProvider,
      Provider<DashboardView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DashboardPresenter_Factory(serviceProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static DashboardPresenter newInstance(DashboardService service, DashboardView view,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new DashboardPresenter(service, view, dispatcherProvider, coroutineContext);
  }
}
