/*
 * Builds CampaignsPresenter instances for the newList package from four injected providers: a view
 * from this package, a CampaignsService imported from the list package, a dispatcher provider and
 * a coroutine context. get resolves every provider on each call and passes the results to
 * newInstance, which calls the presenter constructor. No presenter is reused here, even though
 * FragmentScoped is recorded as the scope metadata.
 */
package org.velrebex.app.campaign.newList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.FragmentContext")
@DaggerGenerated
public final class CampaignsPresenter_Factory implements Factory<CampaignsPresenter> {
  /**
   * Typed to this package's CampaignsView, which is a different type from the list package's view,
   * so that view's binding cannot satisfy this provider.
   */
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
    // Each call resolves all four providers again, in the constructor's argument order.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static CampaignsPresenter_Factory create(Provider<CampaignsView> viewProvider,
      Provider<CampaignsService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CampaignsPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static CampaignsPresenter newInstance(CampaignsView view, CampaignsService service,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new CampaignsPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
