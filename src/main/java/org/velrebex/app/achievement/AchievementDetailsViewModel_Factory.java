/*
 * Supplies AchievementDetailsViewModel instances from three providers: the achievements service, a
 * SavedStateHandle and a CoroutineDispatcher. create stores the providers, and get resolves all
 * three in that order. get then passes them to newInstance, the only call site of the view model
 * constructor here.
 */
package org.velrebex.app.achievement;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.achievements.AchievementsService;

/**
 * The empty scope metadata matches what the factory does: nothing is cached, and every get yields
 * a new view model with freshly resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AchievementDetailsViewModel_Factory implements Factory<AchievementDetailsViewModel> {
  private final Provider<AchievementsService> serviceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private AchievementDetailsViewModel_Factory(Provider<AchievementsService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AchievementDetailsViewModel get() {
    // The SavedStateHandle is resolved on each call, so each view model receives whatever handle
    // the provider hands out at that moment.
    return newInstance(serviceProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AchievementDetailsViewModel_Factory create(
      Provider<AchievementsService> serviceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AchievementDetailsViewModel_Factory(serviceProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  public static AchievementDetailsViewModel newInstance(AchievementsService service,
      SavedStateHandle savedStateHandle, CoroutineDispatcher coroutineDispatcher) {
    return new AchievementDetailsViewModel(service, savedStateHandle, coroutineDispatcher);
  }
}
