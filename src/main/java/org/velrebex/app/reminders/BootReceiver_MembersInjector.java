/*
 * Fills the two injected fields of a BootReceiver that the caller has already constructed.
 * injectMembers takes one ReminderService and one PreferencesManager from the providers held since
 * construction and assigns them through the static setters. Those setters can also be called
 * directly with ready values, which bypasses the providers.
 */
package org.velrebex.app.reminders;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.core.data.PreferencesManager;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BootReceiver_MembersInjector(Provider<ReminderService> reminderServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.reminderServiceProvider = reminderServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<ReminderService> reminderServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BootReceiver_MembersInjector(reminderServiceProvider, preferencesManagerProvider);
  }

  /**
   * The service is assigned before the preferences. Each call asks both providers anew, so whether
   * receivers share instances depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(BootReceiver instance) {
    injectReminderService(instance, reminderServiceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectReminderService(BootReceiver instance,
      ReminderService reminderService) {
    instance.reminderService = reminderService;
  }

  public static void injectPreferencesManager(BootReceiver instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
