/*
 * Creates CampaignViewModel from a CampaignsService, a CoroutineDispatcher and a SavedStateHandle.
 * create() stores the three providers, and each get() reads them and routes the values through
 * newInstance into the constructor.
 */
package org.velrebex.app.campaign.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.campaign.list.CampaignsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  // CampaignsService comes from the campaign list package, so this view model uses the same
  // service type as CampaignsViewModel.
  private final Provider<CampaignsService> serviceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private CampaignViewModel_Factory(Provider<CampaignsService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public CampaignViewModel get() {
    // The argument order here is service, dispatcher, state handle, which differs from the picker
    // and tag factories. It must follow CampaignViewModel's constructor, not theirs.
    return newInstance(serviceProvider.get(), coroutineDispatcherProvider.get(), stateHandleProvider.get());
  }

  public static CampaignViewModel_Factory create(Provider<CampaignsService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new CampaignViewModel_Factory(serviceProvider, coroutineDispatcherProvider, stateHandleProvider);
  }

  // Static, so callers that already hold all three values can build the model without going
  // through providers.
  public static CampaignViewModel newInstance(CampaignsService service,
      CoroutineDispatcher coroutineDispatcher, SavedStateHandle stateHandle) {
    return new CampaignViewModel(service, coroutineDispatcher, stateHandle);
  }
}
