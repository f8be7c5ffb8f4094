/*
 * Builds SubscriptionDebugViewModel objects from four dependencies: the subscription service, a
 * debug subscription service, a preferences manager and a coroutine dispatcher. create stores one
 * provider per dependency, and get() asks each for a value in constructor order and hands the four
 * to newInstance. No scope is recorded and get() caches nothing, so each call produces a separate
 * view model.
 */
package org.velrebex.app.subscription.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.payments.DebugSubscriptionService;
import org.velrebex.app.subscription.SubscriptionService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDebugViewModel_Factory implements Factory<SubscriptionDebugViewModel> {
  private final Provider<SubscriptionService> serviceProvider;

  /**
   * Held beside serviceProvider, so the view model receives both the regular and the debug
   * subscription service.
   */
  private final Provider<DebugSubscriptionService> debugServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Assigns fields only; the providers are first queried in get().
   */
  private SubscriptionDebugViewModel_Factory(Provider<SubscriptionService> serviceProvider,
      Provider<DebugSubscriptionService> debugServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.debugServiceProvider = debugServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionDebugViewModel get() {
    // Each provider is queried once per call, in the order service, debug service, preferences
    // manager, dispatcher.
    return newInstance(serviceProvider.get(), debugServiceProvider.get(), preferencesManagerProvider.get(), dispatcherProvider.get());
  }

  public static SubscriptionDebugViewModel_Factory create(
      Provider<SubscriptionService> serviceProvider,
      Provider<DebugSubscriptionService> debugServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubscriptionDebugViewModel_Factory(serviceProvider, debugServiceProvider, preferencesManagerProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller with ready values can skip the providers altogether.
   */
  public static SubscriptionDebugViewModel newInstance(SubscriptionService service,
      DebugSubscriptionService debugService, PreferencesManager preferencesManager,
      CoroutineDispatcher dispatcher) {
    return new SubscriptionDebugViewModel(service, debugService, preferencesManager, dispatcher);
  }
}
