/*
 * Supplies DashboardViewModel instances to the dependency graph. create wraps three providers in a
 * new factory through the private constructor. get() then pulls the dashboard service,
 * subscription service and coroutine dispatcher from them and passes the values to newInstance,
 * which calls the DashboardViewModel constructor.
 */
package org.velrebex.app.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.subscription.SubscriptionService;

/**
 * With no scope recorded and no caching in get(), each request produces a separate
 * DashboardViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardService> serviceProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private DashboardViewModel_Factory(Provider<DashboardService> serviceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each provider is consulted anew on every call, so whether the services are shared instances
    // depends on how those providers are bound.
    return newInstance(serviceProvider.get(), subscriptionServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<DashboardService> serviceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DashboardViewModel_Factory(serviceProvider, subscriptionServiceProvider, coroutineDispatcherProvider);
  }

  // Argument order must match the DashboardViewModel constructor: service, subscription service,
  // then dispatcher.
  public static DashboardViewModel newInstance(DashboardService service,
      SubscriptionService subscriptionService, CoroutineDispatcher coroutineDispatcher) {
    return new DashboardViewModel(service, subscriptionService, coroutineDispatcher);
  }
}
