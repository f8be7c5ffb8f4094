/*
 * Builds TagPresenter objects from five providers: a view, a campaigns service, an experiments
 * manager, a dispatcher provider and a coroutine context. The constructor and create only store
 * them. get resolves each one per call and forwards the values through newInstance to the
 * TagPresenter constructor in that fixed order. Compared with the campaign details presenter
 * factory, the only extra dependency is the experiments manager, placed third. No presenter is
 * cached in this class, so each get constructs a new one. The activity scope lives only in
 * annotation metadata.
 */
package org.velrebex.app.campaign.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.experiments.ExperimentsManager;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
public final class TagPresenter_Factory implements Factory<TagPresenter> {
  private final Provider<TagView> viewProvider;

  private final Provider<CampaignsService> serviceProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public TagPresenter_Factory(Provider<TagView> viewProvider,
      Provider<CampaignsService> serviceProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TagPresenter get() {
    // Every call pulls all five dependencies anew. If any provider throws, the exception escapes
    // and no presenter is created.
    return newInstance(viewProvider.get(), serviceProvider.get(), experimentsManagerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static TagPresenter_Factory create(Provider<TagView> viewProvider,
      Provider<CampaignsService> serviceProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TagPresenter_Factory(viewProvider, serviceProvider, experimentsManagerProvider, dispatcherProvider, coroutineContextProvider);
  }

  /**
   * Static, so code that already holds ready instances can build a presenter without going through
   * providers.
   */
  public static TagPresenter newInstance(TagView view, CampaignsService service,
      ExperimentsManager experimentsManager, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new TagPresenter(view, service, experimentsManager, dispatcherProvider, coroutineContext);
  }
}
