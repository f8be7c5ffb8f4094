/*
 * Builds NewAchievementDetailsView values for Dagger: each get() resolves an Activity from its
 * Provider and passes it to ActivityViewModule.INSTANCE. No scope is recorded and nothing is
 * cached here, so every call reaches the module again.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.newachievement.NewAchievementDetailsView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_NewAchievementDetailsViewFactory implements Factory<NewAchievementDetailsView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_NewAchievementDetailsViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NewAchievementDetailsView get() {
    return newAchievementDetailsView(activityProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same unresolved Provider and calls nothing
   * on it.
   */
  public static ActivityViewModule_NewAchievementDetailsViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_NewAchievementDetailsViewFactory(activityProvider);
  }

  /**
   * Shared by get() and by callers holding an Activity; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static NewAchievementDetailsView newAchievementDetailsView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.newAchievementDetailsView(activity));
  }
}
