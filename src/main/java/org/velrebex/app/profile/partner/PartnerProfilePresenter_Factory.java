/*
 * Builds PartnerProfilePresenter objects from a view, a partner profile service, a dispatcher
 * provider and a coroutine context. Each is held as a Provider and resolved in that order by get
 * before newInstance calls the constructor. Its DispatcherProvider is imported from
 * org.velrebex.core.misc.util.coroutines rather than the org.velrebex.app.core.coroutines type the
 * other presenter factories use, so the graph must bind that separate type.
 */
package org.velrebex.app.profile.partner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

/**
 * Empty scope metadata leaves this binding unscoped, so each get builds a new presenter. The
 * ActivityContext qualifier marks a dependency that must be bound under it.
 */
@ScopeMetadata
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnerProfilePresenter_Factory implements Factory<PartnerProfilePresenter> {
  private final Provider<PartnerProfileView> viewProvider;

  private final Provider<PartnerProfileService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public PartnerProfilePresenter_Factory(Provider<PartnerProfileView> viewProvider,
      Provider<PartnerProfileService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PartnerProfilePresenter get() {
    // An exception from any provider stops construction before the presenter exists.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static PartnerProfilePresenter_Factory create(Provider<PartnerProfileView> viewProvider,
      Provider<PartnerProfileService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PartnerProfilePresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static PartnerProfilePresenter newInstance(PartnerProfileView view,
      PartnerProfileService service, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new PartnerProfilePresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
