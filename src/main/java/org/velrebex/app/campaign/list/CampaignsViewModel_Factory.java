/*
 * Provides CampaignsViewModel from only a CampaignsService and a CoroutineDispatcher, with no
 * SavedStateHandle. Each get() call reads both providers and constructs a new view model through
 * newInstance.
 */
package org.velrebex.app.campaign.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignsViewModel_Factory implements Factory<CampaignsViewModel> {
  private final Provider<CampaignsService> serviceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Private, so instances can only be obtained through create(), which forwards both providers
  // unchanged.
  private CampaignsViewModel_Factory(Provider<CampaignsService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CampaignsViewModel get() {
    // Providers are read on every call rather than when the factory is built. Nothing is fetched
    // until a view model is actually requested.
    return newInstance(serviceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CampaignsViewModel_Factory create(Provider<CampaignsService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CampaignsViewModel_Factory(serviceProvider, coroutineDispatcherProvider);
  }

  public static CampaignsViewModel newInstance(CampaignsService service,
      CoroutineDispatcher coroutineDispatcher) {
    return new CampaignsViewModel(service, coroutineDispatcher);
  }
}
