/*
 * Creates ResolutionPresenter objects from five providers: get() resolves the service,
 * subscription service, view, dispatcher provider and coroutine context in that order and forwards
 * them to newInstance, which runs the presenter constructor. The upsell and subscription
 * management factories carry fragment annotations, but the annotations here name the Hilt activity
 * scope and the ActivityContext qualifier.
 */
package org.velrebex.app.subscriptionmanagement.resolution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.subscription.SubscriptionService;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
public final class ResolutionPresenter_Factory implements Factory<ResolutionPresenter> {
  /**
   * These are held as providers, so nothing is resolved until get() runs, and each get() asks
   * every provider again.
   */
  private final Provider<ResolutionService> serviceProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<ResolutionView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ResolutionPresenter_Factory(Provider<ResolutionService> serviceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ResolutionView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ResolutionPresenter get() {
    // There is no caching: every call constructs a new presenter, and a provider that throws
    // prevents construction.
    return newInstance(serviceProvider.get(), subscriptionServiceProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static ResolutionPresenter_Factory create(Provider<ResolutionService> serviceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ResolutionView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ResolutionPresenter_Factory(serviceProvider, subscriptionServiceProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  /**
   * The parameters follow the ResolutionPresenter constructor order. A change there needs the
   * matching change here, in create() and in get().
   */
  public static ResolutionPresenter newInstance(ResolutionService service,
      SubscriptionService subscriptionService, ResolutionView view,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new ResolutionPresenter(service, subscriptionService, view, dispatcherProvider, coroutineContext);
  }
}
