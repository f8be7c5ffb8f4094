/*
 * Constructs NewAchievementDetailsViewModel for Dagger from three providers: the detail service, a
 * SavedStateHandle and a CoroutineDispatcher. get() pulls one value from each provider and passes
 * them to newInstance, which calls the constructor in that argument order. create() is the static
 * entry point for building the factory from providers.
 */
package org.velrebex.app.newachievement;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewAchievementDetailsViewModel_Factory implements Factory<NewAchievementDetailsViewModel> {
  private final Provider<NewAchievementDetailService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public NewAchievementDetailsViewModel_Factory(
      Provider<NewAchievementDetailService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public NewAchievementDetailsViewModel get() {
    // All three providers are read on each call, and every get() returns a new view model because
    // nothing here caches one.
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static NewAchievementDetailsViewModel_Factory create(
      Provider<NewAchievementDetailService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new NewAchievementDetailsViewModel_Factory(serviceProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  public static NewAchievementDetailsViewModel newInstance(NewAchievementDetailService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher coroutineDispatcher) {
    // The argument order must match the NewAchievementDetailsViewModel constructor: service, then
    // saved state, then dispatcher.
    return new NewAchievementDetailsViewModel(service, savedStateHandle, coroutineDispatcher);
  }
}
