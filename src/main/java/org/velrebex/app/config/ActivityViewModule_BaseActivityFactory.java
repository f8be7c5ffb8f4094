/*
 * Supplies a BaseActivity for the current Activity by delegating to ActivityViewModule's
 * baseActivity through its INSTANCE object. get resolves the activity provider on each call and
 * passes the activity to the static baseActivity helper, which callers that already hold an
 * Activity can also use.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_BaseActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return baseActivity(activityProvider.get());
  }

  public static ActivityViewModule_BaseActivityFactory create(Provider<Activity> activityProvider) {
    return new ActivityViewModule_BaseActivityFactory(activityProvider);
  }

  public static BaseActivity baseActivity(Activity activity) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.baseActivity(activity));
  }
}
