/*
 * Supplies SubscriptionManagementPresenter objects on demand: six providers are stored at
 * construction, and each get() resolves them once and passes the results to newInstance, which
 * calls the presenter constructor directly. Nothing is cached, so two get() calls give two
 * presenters, and those presenters share a dependency only if its provider returns the same object
 * twice. The annotations mark the class for the Hilt fragment scope and the FragmentContext
 * qualifier.
 */
package org.velrebex.app.subscriptionmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.subscription.SubscriptionService;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
public final class SubscriptionManagementPresenter_Factory implements Factory<SubscriptionManagementPresenter> {
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<SubscriptionManagementService> subscriptionManagementServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The view comes fourth here, after the dispatcher, whereas the upsell factory takes it first.
   * The order follows this presenter's constructor and must stay in step with it.
   */
  private final Provider<SubscriptionManagementView> viewProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The presenter receives a DispatcherProvider and a separate CoroutineContext, and the factory
   * does not merge the two.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  public SubscriptionManagementPresenter_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<SubscriptionManagementService> subscriptionManagementServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SubscriptionManagementView> viewProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.subscriptionManagementServiceProvider = subscriptionManagementServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewProvider = viewProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SubscriptionManagementPresenter get() {
    // Each provider is called exactly once per get(), in argument order. An exception from any of
    // them stops the build before the constructor runs.
    return newInstance(subscriptionServiceProvider.get(), subscriptionManagementServiceProvider.get(), dispatcherProvider.get(), viewProvider.get(), preferencesManagerProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Does the same as the constructor, with no caching or checks added.
   */
  public static SubscriptionManagementPresenter_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<SubscriptionManagementService> subscriptionManagementServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SubscriptionManagementView> viewProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SubscriptionManagementPresenter_Factory(subscriptionServiceProvider, subscriptionManagementServiceProvider, dispatcherProvider, viewProvider, preferencesManagerProvider, coroutineContextProvider);
  }

  /**
   * Can be used without providers, for example in a test: pass the six collaborators in the
   * constructor's order and get a new presenter each time.
   */
  public static SubscriptionManagementPresenter newInstance(
      SubscriptionService subscriptionService,
      SubscriptionManagementService subscriptionManagementService,
      DispatcherProvider dispatcherProvider, SubscriptionManagementView view,
      PreferencesManager preferencesManager, CoroutineContext coroutineContext) {
    return new SubscriptionManagementPresenter(subscriptionService, subscriptionManagementService, dispatcherProvider, view, preferencesManager, coroutineContext);
  }
}
