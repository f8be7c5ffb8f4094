/*
 * Supplies a ResolutionView from the current Activity by calling
 * ActivityViewModule.INSTANCE.provideResolution. create only wraps the activity provider, so
 * nothing is resolved until get runs. get then looks up the activity on every call and passes it
 * to the static provideResolution helper.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.subscriptionmanagement.resolution.ResolutionView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_ProvideResolutionFactory implements Factory<ResolutionView> {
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

  public static ResolutionView provideResolution(Activity activity) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.provideResolution(activity));
  }
}
