/*
 * Builds a DebugView for a DebugModule binding by passing the Activity from its provider to
 * DebugModule.INSTANCE.provideDebugView. The activity is fetched again on each get() call, and a
 * null view from the module is rejected instead of being returned.
 */
package org.velrebex.app.debug;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugModule_ProvideDebugViewFactory implements Factory<DebugView> {
  private final Provider<Activity> activityProvider;

  public DebugModule_ProvideDebugViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DebugView get() {
    return provideDebugView(activityProvider.get());
  }

  public static DebugModule_ProvideDebugViewFactory create(Provider<Activity> activityProvider) {
    return new DebugModule_ProvideDebugViewFactory(activityProvider);
  }

  public static DebugView provideDebugView(Activity activity) {
    DebugView instance = DebugModule.INSTANCE.provideDebugView(activity);
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers always receive a non-null view.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
