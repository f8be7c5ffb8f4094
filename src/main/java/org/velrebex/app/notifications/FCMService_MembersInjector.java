/*
 * Fills the preferencesManager field of an FCMService that already exists. injectMembers reads the
 * provider once per call and passes the value to injectPreferencesManager, which writes the field
 * directly.
 */
package org.velrebex.app.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.core.data.PreferencesManager;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public FCMService_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<FCMService> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new FCMService_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(FCMService instance,
      PreferencesManager preferencesManager) {
    // A direct field write needs preferencesManager to be visible within this package. Calling
    // injectMembers again overwrites the earlier value.
    instance.preferencesManager = preferencesManager;
  }
}
