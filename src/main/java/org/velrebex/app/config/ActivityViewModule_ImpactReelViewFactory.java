/*
 * Supplies an ImpactReelView as a Dagger Factory: get() pulls the current Activity from its
 * Provider and hands it to ActivityViewModule.INSTANCE, then null-checks the view that comes back.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.impact.reel.ImpactReelView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_ImpactReelViewFactory implements Factory<ImpactReelView> {
  /**
   * Held as a Provider rather than an Activity, so the Activity is looked up only when get() runs.
   */
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_ImpactReelViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ImpactReelView get() {
    return impactReelView(activityProvider.get());
  }

  public static ActivityViewModule_ImpactReelViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_ImpactReelViewFactory(activityProvider);
  }

  /**
   * Callable directly when an Activity is already at hand; a null from the module raises
   * NullPointerException instead of being injected.
   */
  public static ImpactReelView impactReelView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.impactReelView(activity));
  }
}
