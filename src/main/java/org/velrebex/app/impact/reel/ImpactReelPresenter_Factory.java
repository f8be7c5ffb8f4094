/*
 * Builds ImpactReelPresenter instances from a service, the reel view, a dispatcher provider and a
 * coroutine context. get reads all four providers and passes the values to newInstance, which
 * calls the presenter constructor with the same arguments in the same order. create builds a
 * factory around the providers. Nothing is cached here, so each get call yields a new presenter.
 */
package org.velrebex.app.impact.reel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * The annotations record an ActivityScoped scope and an ActivityContext qualifier; the get method
 * below does not apply them itself.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpactReelPresenter_Factory implements Factory<ImpactReelPresenter> {
  private final Provider<ImpactReelService> serviceProvider;

  private final Provider<ImpactReelView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ImpactReelPresenter_Factory(Provider<ImpactReelService> serviceProvider,
      Provider<ImpactReelView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ImpactReelPresenter get() {
    // Arguments are fetched in constructor order, and an exception from any provider ends the call
    // before the presenter constructor runs.
    return newInstance(serviceProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static ImpactReelPresenter_Factory create(Provider<ImpactReelService> serviceProvider,
      Provider<ImpactReelView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ImpactReelPresenter_Factory(serviceProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static ImpactReelPresenter newInstance(ImpactReelService service, ImpactReelView view,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    // This builds a presenter directly from supplied dependencies, with no provider lookups.
    return new ImpactReelPresenter(service, view, dispatcherProvider, coroutineContext);
  }
}
