/*
 * Builds SubscriptionDebugPresenter from six dependencies: its view, a SubscriptionService, a
 * DebugSubscriptionService, a PreferencesManager, a DispatcherProvider and a CoroutineContext. The
 * factory keeps one provider per dependency. get reads each once, in constructor order, and hands
 * the values to newInstance, which constructs the presenter. The metadata records FragmentScoped
 * and the FragmentContext qualifier, like the checkout presenter's factory.
 */
package org.velrebex.app.subscription.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.payments.DebugSubscriptionService;
import org.velrebex.app.subscription.SubscriptionService;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
public final class SubscriptionDebugPresenter_Factory implements Factory<SubscriptionDebugPresenter> {
  private final Provider<SubscriptionDebugView> viewProvider;

  /**
   * SubscriptionService and DebugSubscriptionService come from two separate providers and are
   * asked separately, so the presenter receives both objects as distinct arguments.
   */
  private final Provider<SubscriptionService> serviceProvider;

  private final Provider<DebugSubscriptionService> debugServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Yields a DispatcherProvider object, not a dispatcher. The coroutine context comes
   * independently from coroutineContextProvider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public SubscriptionDebugPresenter_Factory(Provider<SubscriptionDebugView> viewProvider,
      Provider<SubscriptionService> serviceProvider,
      Provider<DebugSubscriptionService> debugServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.debugServiceProvider = debugServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SubscriptionDebugPresenter get() {
    // Each call makes six provider reads and builds one new presenter. If a provider throws,
    // construction stops before newInstance runs, and values already obtained from earlier
    // providers are simply dropped.
    return newInstance(viewProvider.get(), serviceProvider.get(), debugServiceProvider.get(), preferencesManagerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static SubscriptionDebugPresenter_Factory create(
      Provider<SubscriptionDebugView> viewProvider, Provider<SubscriptionService> serviceProvider,
      Provider<DebugSubscriptionService> debugServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SubscriptionDebugPresenter_Factory(viewProvider, serviceProvider, debugServiceProvider, preferencesManagerProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static SubscriptionDebugPresenter newInstance(SubscriptionDebugView view,
      SubscriptionService service, DebugSubscriptionService debugService,
      PreferencesManager preferencesManager, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new SubscriptionDebugPresenter(view, service, debugService, preferencesManager, dispatcherProvider, coroutineContext);
  }
}
