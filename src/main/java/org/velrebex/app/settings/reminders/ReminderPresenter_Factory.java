/*
 * Builds ReminderPresenter objects for Dagger. get asks each of the two providers for a fresh
 * value and hands both to newInstance, which just calls the presenter constructor; create only
 * wraps the providers for later use.
 */
package org.velrebex.app.settings.reminders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.app.reminders.ReminderService;

public final class ReminderPresenter_Factory implements Factory<ReminderPresenter> {
  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<ReminderView> viewProvider;

  public ReminderPresenter_Factory(Provider<ReminderService> reminderServiceProvider,
      Provider<ReminderView> viewProvider) {
    this.reminderServiceProvider = reminderServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReminderPresenter get() {
    // Both providers are queried on every call, so whether presenters share one service or view
    // depends on how those providers are scoped.
    return newInstance(reminderServiceProvider.get(), viewProvider.get());
  }

  public static ReminderPresenter_Factory create(
      Provider<ReminderService> reminderServiceProvider, Provider<ReminderView> viewProvider) {
    return new ReminderPresenter_Factory(reminderServiceProvider, viewProvider);
  }

  public static ReminderPresenter newInstance(ReminderService reminderService, ReminderView view) {
    return new ReminderPresenter(reminderService, view);
  }
}
