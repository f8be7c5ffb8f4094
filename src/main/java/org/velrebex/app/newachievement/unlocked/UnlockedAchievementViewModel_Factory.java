/*
 * Constructs UnlockedAchievementViewModel for Dagger from three providers: the
 * unlocked-achievement service, a SavedStateHandle and a CoroutineDispatcher. get() pulls one
 * value from each provider and forwards them to newInstance, which calls the constructor in that
 * order. create() builds the factory from the providers.
 */
package org.velrebex.app.newachievement.unlocked;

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
public final class UnlockedAchievementViewModel_Factory implements Factory<UnlockedAchievementViewModel> {
  private final Provider<UnlockedAchievementService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public UnlockedAchievementViewModel_Factory(
      Provider<UnlockedAchievementService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public UnlockedAchievementViewModel get() {
    // Each call reads all three providers and returns a new view model, and no instance is kept
    // here.
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static UnlockedAchievementViewModel_Factory create(
      Provider<UnlockedAchievementService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new UnlockedAchievementViewModel_Factory(serviceProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  public static UnlockedAchievementViewModel newInstance(UnlockedAchievementService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher coroutineDispatcher) {
    // The argument order must match the UnlockedAchievementViewModel constructor: service, then
    // saved state, then dispatcher.
    return new UnlockedAchievementViewModel(service, savedStateHandle, coroutineDispatcher);
  }
}
