/*
 * Supplies a ResolutionView by asking ActivityViewModule.INSTANCE.provideResolution for one built
 * from the Activity that the held provider returns.
 */
package org.velrebex.app.config.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.subscriptionmanagement.resolution.ResolutionView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityViewModule_ProvideResolutionFactory implements Factory<ResolutionView> {
  /**
   * This is the factory's only state. It is set once in the constructor and read lazily inside
   * get.
   */
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_ProvideResolutionFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ResolutionView get() {
    return provideResolution(activityProvider.get());
  }

  public static ActivityViewModule_ProvideResolutionFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_ProvideResolutionFactory(activityProvider);
  }

  /**
   * Static form for callers that already hold an Activity. The module's result is checked, and a
   * null makes this throw a NullPointerException.
   */
  public static ResolutionView provideResolution(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.provideResolution(activity));
  }
}
