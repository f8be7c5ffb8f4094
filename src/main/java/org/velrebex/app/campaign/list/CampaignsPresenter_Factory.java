/*
 * Builds CampaignsPresenter instances for the list package from four injected providers: a view, a
 * service, a dispatcher provider and a coroutine context. create wraps the providers in a factory.
 * get resolves all four on every call and hands them to newInstance, which calls the presenter
 * constructor, so each call yields a new presenter. FragmentScoped is recorded as scope metadata,
 * but this factory does no caching of its own.
 */
package org.velrebex.app.campaign.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.FragmentContext")
@DaggerGenerated
public final class CampaignsPresenter_Factory implements Factory<CampaignsPresenter> {
  private final Provider<CampaignsView> viewProvider;

  private final Provider<CampaignsService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public CampaignsPresenter_Factory(Provider<CampaignsView> viewProvider,
      Provider<CampaignsService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CampaignsPresenter get() {
    // Providers are resolved in constructor-argument order, so if an earlier provider throws, the
    // later ones are never asked and no presenter is built.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static CampaignsPresenter_Factory create(Provider<CampaignsView> viewProvider,
      Provider<CampaignsService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CampaignsPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build a presenter without any
   * providers.
   */
  public static CampaignsPresenter newInstance(CampaignsView view, CampaignsService service,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new CampaignsPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
