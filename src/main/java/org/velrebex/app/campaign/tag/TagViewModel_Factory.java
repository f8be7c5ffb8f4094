/*
 * Builds TagViewModel from the same three dependency types, in the same order, as the picker
 * factory: CampaignsService, SavedStateHandle, CoroutineDispatcher. create() keeps the providers,
 * and get() reads them afresh on every call before handing the values to newInstance.
 */
package org.velrebex.app.campaign.tag;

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
public final class TagViewModel_Factory implements Factory<TagViewModel> {
  private final Provider<CampaignsService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // The fields are final and set only here, and the factory holds no other state. One instance can
  // therefore serve any number of get() calls.
  private TagViewModel_Factory(Provider<CampaignsService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public TagViewModel get() {
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static TagViewModel_Factory create(Provider<CampaignsService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new TagViewModel_Factory(serviceProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  // The argument order must match TagViewModel's constructor. The values arrive already resolved,
  // so no provider is touched on this path.
  public static TagViewModel newInstance(CampaignsService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher coroutineDispatcher) {
    return new TagViewModel(service, savedStateHandle, coroutineDispatcher);
  }
}
