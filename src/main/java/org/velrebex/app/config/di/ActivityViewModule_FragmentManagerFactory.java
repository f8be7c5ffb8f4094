/*
 * Exposes an androidx FragmentManager for injection, obtained by passing the provided Activity to
 * ActivityViewModule.INSTANCE.fragmentManager.
 */
package org.velrebex.app.config.di;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityViewModule_FragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_FragmentManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Each call fetches the Activity again, so the FragmentManager belongs to whichever Activity
    // the provider holds at that moment.
    return fragmentManager(activityProvider.get());
  }

  public static ActivityViewModule_FragmentManagerFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_FragmentManagerFactory(activityProvider);
  }

  /**
   * Callers that already hold an Activity can call this static method and skip the provider.
   */
  public static FragmentManager fragmentManager(Activity activity) {
    // A null from the module raises a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.fragmentManager(activity));
  }
}
