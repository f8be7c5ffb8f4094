/*
 * Builds SubscriptionFailureIndicatorPresenter instances for dependency injection from a view, a
 * service, a dispatcher provider and a coroutine context. The constructor keeps the four
 * providers, and get() asks each for a value in field order and passes them to newInstance, which
 * calls the presenter constructor. create builds the factory from the same providers, and
 * newInstance lets a caller supply resolved dependencies directly.
 */
package org.velrebex.app.subscriptionmanagement.subscriptionfailure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * The metadata names the Hilt fragment scope and the FragmentContext qualifier, not the activity
 * pair used by the splash presenter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionFailureIndicatorPresenter_Factory implements Factory<SubscriptionFailureIndicatorPresenter> {
  private final Provider<SubscriptionFailureIndicatorView> viewProvider;

  private final Provider<SubscriptionFailureIndicatorService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  // No provider is checked here; a null one only fails when get() dereferences it.
  public SubscriptionFailureIndicatorPresenter_Factory(
      Provider<SubscriptionFailureIndicatorView> viewProvider,
      Provider<SubscriptionFailureIndicatorService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SubscriptionFailureIndicatorPresenter get() {
    // Each call returns a new presenter, resolving the view provider first and the coroutine
    // context last.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static SubscriptionFailureIndicatorPresenter_Factory create(
      Provider<SubscriptionFailureIndicatorView> viewProvider,
      Provider<SubscriptionFailureIndicatorService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SubscriptionFailureIndicatorPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Parameters keep the constructor's order of view, service, dispatcher, context.
  // DispatcherProvider here is the one from app.core.coroutines, not the core.misc one that the
  // splash presenter uses.
  public static SubscriptionFailureIndicatorPresenter newInstance(
      SubscriptionFailureIndicatorView view, SubscriptionFailureIndicatorService service,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new SubscriptionFailureIndicatorPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
