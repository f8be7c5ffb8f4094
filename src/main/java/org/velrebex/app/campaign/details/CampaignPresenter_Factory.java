/*
 * Supplies CampaignPresenter objects by resolving a view, a campaigns service, a dispatcher
 * provider and a coroutine context from stored providers. create and the constructor only keep the
 * four providers. get resolves them lazily, once per call, and delegates to newInstance, which
 * calls the presenter constructor directly. newInstance is static, so a caller that already holds
 * the dependencies can build a presenter without any providers. The activity scope is recorded
 * only in annotations, and no instance is cached here, so each get yields a fresh presenter.
 */
package org.velrebex.app.campaign.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.core.coroutines.DispatcherProvider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
public final class CampaignPresenter_Factory implements Factory<CampaignPresenter> {
  private final Provider<CampaignView> viewProvider;

  private final Provider<CampaignsService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public CampaignPresenter_Factory(Provider<CampaignView> viewProvider,
      Provider<CampaignsService> serviceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CampaignPresenter get() {
    // Providers are read in the order view, service, dispatcher, context, matching newInstance's
    // parameters. A failure in any of them propagates unchanged.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static CampaignPresenter_Factory create(Provider<CampaignView> viewProvider,
      Provider<CampaignsService> serviceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CampaignPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static CampaignPresenter newInstance(CampaignView view, CampaignsService service,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new CampaignPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
