/*
 * Hands Dagger a NewAchievementsView by resolving the Activity at get() time and delegating
 * construction to ActivityViewModule.INSTANCE. No scope is recorded, and the factory keeps no
 * instance between calls.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.newachievements.NewAchievementsView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_NewAchievementsViewFactory implements Factory<NewAchievementsView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_NewAchievementsViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the Activity first, so a failure inside the Provider surfaces before the module
   * method is ever called.
   */
  @Override
  public NewAchievementsView get() {
    return newAchievementsView(activityProvider.get());
  }

  public static ActivityViewModule_NewAchievementsViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_NewAchievementsViewFactory(activityProvider);
  }

  /**
   * Rejects a null module result with NullPointerException rather than letting it be injected.
   */
  public static NewAchievementsView newAchievementsView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.newAchievementsView(activity));
  }
}
