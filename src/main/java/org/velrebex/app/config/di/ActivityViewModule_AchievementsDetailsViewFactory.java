/*
 * Supplies an AchievementDetailsView by taking the current Activity from the held provider and
 * handing it to the achievementsDetailsView method of the ActivityViewModule singleton.
 */
package org.velrebex.app.config.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.profile.achievement.AchievementDetailsView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityViewModule_AchievementsDetailsViewFactory implements Factory<AchievementDetailsView> {
  /**
   * This provider is read on every get call rather than once, so each request sees whatever
   * Activity the provider yields at that moment.
   */
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_AchievementsDetailsViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AchievementDetailsView get() {
    return achievementsDetailsView(activityProvider.get());
  }

  public static ActivityViewModule_AchievementsDetailsViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_AchievementsDetailsViewFactory(activityProvider);
  }

  public static AchievementDetailsView achievementsDetailsView(Activity activity) {
    // If the module method returns null, this call throws a NullPointerException instead of
    // letting a null view reach the injection point.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.achievementsDetailsView(activity));
  }
}
