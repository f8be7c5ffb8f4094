/*
 * Provides an activity-level CoroutineContext by forwarding the provided Activity to
 * ActivityViewModule.INSTANCE.coroutineContext.
 */
package org.velrebex.app.config.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@ScopeMetadata
public final class ActivityViewModule_CoroutineContextFactory implements Factory<CoroutineContext> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_CoroutineContextFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineContext get() {
    return coroutineContext(activityProvider.get());
  }

  public static ActivityViewModule_CoroutineContextFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_CoroutineContextFactory(activityProvider);
  }

  public static CoroutineContext coroutineContext(Activity activity) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.coroutineContext(activity));
  }
}
