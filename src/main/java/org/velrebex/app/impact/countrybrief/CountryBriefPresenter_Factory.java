/*
 * Creates CountryBriefPresenter instances for Dagger from providers of the impact service, view,
 * dispatcher provider and coroutine context. The constructor only keeps the providers. get
 * resolves them and calls the static newInstance, which invokes the presenter constructor in the
 * order service, view, dispatcher provider, coroutine context. create offers the same construction
 * as a static method.
 */
package org.velrebex.app.impact.countrybrief;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.impact.ImpactService;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryBriefPresenter_Factory implements Factory<CountryBriefPresenter> {
  private final Provider<ImpactService> serviceProvider;

  private final Provider<CountryBriefView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public CountryBriefPresenter_Factory(Provider<ImpactService> serviceProvider,
      Provider<CountryBriefView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CountryBriefPresenter get() {
    // Providers are consulted on each call, so every get constructs a new presenter from freshly
    // supplied values.
    return newInstance(serviceProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static CountryBriefPresenter_Factory create(Provider<ImpactService> serviceProvider,
      Provider<CountryBriefView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CountryBriefPresenter_Factory(serviceProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static CountryBriefPresenter newInstance(ImpactService service, CountryBriefView view,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    // Skips the providers, for callers that already hold all four dependencies.
    return new CountryBriefPresenter(service, view, dispatcherProvider, coroutineContext);
  }
}
