/*
 * Produces an UnlockedLevelView for Dagger: get() asks the Activity Provider for the current
 * Activity and passes it through ActivityViewModule.INSTANCE.unlockedLevelView, whose result must
 * be non-null.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.newachievement.unlocked.level.UnlockedLevelView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_UnlockedLevelViewFactory implements Factory<UnlockedLevelView> {
  /**
   * Stored unresolved; neither the constructor nor create() calls get() on it.
   */
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_UnlockedLevelViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UnlockedLevelView get() {
    return unlockedLevelView(activityProvider.get());
  }

  public static ActivityViewModule_UnlockedLevelViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_UnlockedLevelViewFactory(activityProvider);
  }

  /**
   * Public and static so the same null-checked path serves get() and any caller that already has
   * an Activity.
   */
  public static UnlockedLevelView unlockedLevelView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.unlockedLevelView(activity));
  }
}
