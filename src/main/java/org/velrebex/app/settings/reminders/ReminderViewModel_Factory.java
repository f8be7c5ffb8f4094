/*
 * Builds ReminderViewModel objects for injection: get() asks each of three providers for a value
 * and passes the values, in constructor order, to newInstance, which calls the view model
 * constructor. No scope is recorded in @ScopeMetadata and get() keeps no instance, so every call
 * yields a new view model.
 */
package org.velrebex.app.settings.reminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.achievements.AchievementsService;
import org.velrebex.app.reminders.ReminderService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<AchievementsService> achievementServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create is the only way to obtain a factory; it only stores the providers and asks
   * none of them for a value yet.
   */
  private ReminderViewModel_Factory(Provider<ReminderService> reminderServiceProvider,
      Provider<AchievementsService> achievementServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.reminderServiceProvider = reminderServiceProvider;
    this.achievementServiceProvider = achievementServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Providers are queried in the same order as the constructor's parameters: reminder service,
    // achievement service, then dispatcher.
    return newInstance(reminderServiceProvider.get(), achievementServiceProvider.get(), dispatcherProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<ReminderService> reminderServiceProvider,
      Provider<AchievementsService> achievementServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReminderViewModel_Factory(reminderServiceProvider, achievementServiceProvider, dispatcherProvider);
  }

  public static ReminderViewModel newInstance(ReminderService reminderService,
      AchievementsService achievementService, CoroutineDispatcher dispatcher) {
    // Also reachable without providers, for callers that already hold all three values.
    return new ReminderViewModel(reminderService, achievementService, dispatcher);
  }
}
