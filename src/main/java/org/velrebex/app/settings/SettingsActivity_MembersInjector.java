/*
 * Fills the activityResultListeners field of an existing SettingsActivity with a set of
 * ActivityResultListener objects taken from a provider. The constructor or create only stores that
 * provider. injectMembers reads it once per call and passes the set to the static setter, which
 * can also be called directly with any set.
 */
package org.velrebex.app.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

import org.velrebex.app.config.ActivityResultListener;

@QualifierMetadata
@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Read only inside injectMembers, so the set is fetched when injection happens, not when this
   * injector is built.
   */
  private final Provider<Set<ActivityResultListener>> activityResultListenersProvider;

  public SettingsActivity_MembersInjector(
      Provider<Set<ActivityResultListener>> activityResultListenersProvider) {
    this.activityResultListenersProvider = activityResultListenersProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<Set<ActivityResultListener>> activityResultListenersProvider) {
    return new SettingsActivity_MembersInjector(activityResultListenersProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectActivityResultListeners(instance, activityResultListenersProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.settings.SettingsActivity.activityResultListeners")
  public static void injectActivityResultListeners(SettingsActivity instance,
      Set<ActivityResultListener> activityResultListeners) {
    // Plain field assignment with no copy and no null check, so the activity holds the very set
    // passed in, and a null argument leaves the field null.
    instance.activityResultListeners = activityResultListeners;
  }
}
