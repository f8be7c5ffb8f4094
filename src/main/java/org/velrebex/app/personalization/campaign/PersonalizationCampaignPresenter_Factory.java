/*
 * Produces PersonalizationCampaignPresenter objects with six dependencies: a view, a campaigns
 * service, a user manager, a dispatcher provider, an experiments manager and a coroutine context.
 * The public constructor and create only store the providers. get resolves each one and passes the
 * values to newInstance, which invokes the presenter constructor in that fixed order. Because
 * every step is positional, a change to the presenter's parameter list must be mirrored in the
 * fields, constructor, create, get and newInstance together.
 */
package org.velrebex.app.personalization.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.experiments.ExperimentsManager;
import org.velrebex.app.user.UserManager;

/**
 * Marked FragmentScoped, so Hilt reuses one presenter per fragment. With the FragmentContext
 * qualifier recorded, the graph needs a dependency bound under that qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationCampaignPresenter_Factory implements Factory<PersonalizationCampaignPresenter> {
  private final Provider<PersonalizationCampaignView> viewProvider;

  private final Provider<CampaignsService> campaignsServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public PersonalizationCampaignPresenter_Factory(
      Provider<PersonalizationCampaignView> viewProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.campaignsServiceProvider = campaignsServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PersonalizationCampaignPresenter get() {
    // All six providers are called on each invocation, left to right. If one throws, the later
    // ones are not called and no presenter is returned.
    return newInstance(viewProvider.get(), campaignsServiceProvider.get(), userManagerProvider.get(), dispatcherProvider.get(), experimentsManagerProvider.get(), coroutineContextProvider.get());
  }

  public static PersonalizationCampaignPresenter_Factory create(
      Provider<PersonalizationCampaignView> viewProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PersonalizationCampaignPresenter_Factory(viewProvider, campaignsServiceProvider, userManagerProvider, dispatcherProvider, experimentsManagerProvider, coroutineContextProvider);
  }

  // Usable without any providers: passing the six values directly gives the same kind of presenter
  // that get would build.
  public static PersonalizationCampaignPresenter newInstance(PersonalizationCampaignView view,
      CampaignsService campaignsService, UserManager userManager,
      DispatcherProvider dispatcherProvider, ExperimentsManager experimentsManager,
      CoroutineContext coroutineContext) {
    return new PersonalizationCampaignPresenter(view, campaignsService, userManager, dispatcherProvider, experimentsManager, coroutineContext);
  }
}
