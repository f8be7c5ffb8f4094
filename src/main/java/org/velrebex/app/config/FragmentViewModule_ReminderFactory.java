/*
 * Builds a ReminderView for injection. get() takes the current Fragment from its provider and
 * passes it to FragmentViewModule.INSTANCE.reminder. The static reminder method does the same for
 * a Fragment the caller already holds.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.settings.reminders.ReminderView;

public final class FragmentViewModule_ReminderFactory implements Factory<ReminderView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_ReminderFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReminderView get() {
    // Nothing is cached here, so each call fetches the Fragment again and asks the module for a
    // view.
    return reminder(fragmentProvider.get());
  }

  public static FragmentViewModule_ReminderFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_ReminderFactory(fragmentProvider);
  }

  public static ReminderView reminder(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.reminder(fragment));
  }
}
