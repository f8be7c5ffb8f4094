/*
 * Builds BasketPresenter objects from four stored providers: a view, a basket service, a
 * dispatcher provider and a coroutine context. The constructor and create only keep the providers
 * and resolve nothing. Resolution happens in get, which fetches each dependency and hands them to
 * newInstance in the presenter constructor's parameter order. The fragment scope and qualifier
 * appear only as annotation metadata. This class holds no presenter of its own, so each get call
 * constructs a new one.
 */
package org.velrebex.app.amountselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  private final Provider<BasketView> viewProvider;

  private final Provider<BasketService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public BasketPresenter_Factory(Provider<BasketView> viewProvider,
      Provider<BasketService> serviceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BasketPresenter get() {
    // Each call resolves all four providers afresh, in argument order. If any provider throws, the
    // exception escapes and no presenter is built.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static BasketPresenter_Factory create(Provider<BasketView> viewProvider,
      Provider<BasketService> serviceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new BasketPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static BasketPresenter newInstance(BasketView view, BasketService service,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new BasketPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
