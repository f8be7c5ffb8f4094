/*
 * Builds NewAchievementsViewModel instances for Dagger from a NewAchievementService provider and a
 * CoroutineDispatcher provider. create() wraps both in a new factory. get() asks each provider for
 * a value on every call and passes them to newInstance(), which constructs the view model, so each
 * get() returns a new view model.
 */
package org.velrebex.app.newachievements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewAchievementsViewModel_Factory implements Factory<NewAchievementsViewModel> {
  private final Provider<NewAchievementService> achievementServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NewAchievementsViewModel_Factory(
      Provider<NewAchievementService> achievementServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.achievementServiceProvider = achievementServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewAchievementsViewModel get() {
    // The service provider is queried before the dispatcher provider, following Java's
    // left-to-right argument order.
    return newInstance(achievementServiceProvider.get(), dispatcherProvider.get());
  }

  public static NewAchievementsViewModel_Factory create(
      Provider<NewAchievementService> achievementServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NewAchievementsViewModel_Factory(achievementServiceProvider, dispatcherProvider);
  }

  public static NewAchievementsViewModel newInstance(NewAchievementService achievementService,
      CoroutineDispatcher dispatcher) {
    return new NewAchievementsViewModel(achievementService, dispatcher);
  }
}
