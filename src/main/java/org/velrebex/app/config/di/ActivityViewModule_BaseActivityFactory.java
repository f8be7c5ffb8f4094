/*
 * Turns an Activity provider into a BaseActivity binding by passing the provided Activity to
 * ActivityViewModule.INSTANCE.baseActivity and returning the non-null result.
 */
package org.velrebex.app.config.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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
    // Throws a NullPointerException if the module returns null, so a missing BaseActivity fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.baseActivity(activity));
  }
}
