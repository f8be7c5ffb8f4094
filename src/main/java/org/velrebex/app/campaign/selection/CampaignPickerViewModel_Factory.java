/*
 * Supplies CampaignPickerViewModel. create() wraps providers for the CampaignsService, a
 * SavedStateHandle and a CoroutineDispatcher. get() reads all three on each call and passes them
 * to newInstance, which invokes the view model constructor, so every request yields a separate
 * instance.
 */
package org.velrebex.app.campaign.selection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.campaign.list.CampaignsService;

/**
 * No scope is recorded, which matches get() building a new picker model on each call instead of
 * reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignPickerViewModel_Factory implements Factory<CampaignPickerViewModel> {
  private final Provider<CampaignsService> serviceProvider;

  // Read on each get() like the other providers, so each picker model receives whatever
  // SavedStateHandle the provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private CampaignPickerViewModel_Factory(Provider<CampaignsService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CampaignPickerViewModel get() {
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CampaignPickerViewModel_Factory create(Provider<CampaignsService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CampaignPickerViewModel_Factory(serviceProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  // Callable without the factory when the three values are already at hand.
  public static CampaignPickerViewModel newInstance(CampaignsService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher coroutineDispatcher) {
    return new CampaignPickerViewModel(service, savedStateHandle, coroutineDispatcher);
  }
}
