/*
 * Supplies a SplashView for injection by pulling the current Activity from a provider and passing
 * it to ActivityViewModule's splashView method, rejecting a null result.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.splash.SplashView;

public final class ActivityViewModule_SplashViewFactory implements Factory<SplashView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_SplashViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashView get() {
    // The Activity provider is read on each call, so every get() runs the module method again with
    // whatever activity the provider yields at that moment.
    return splashView(activityProvider.get());
  }

  public static ActivityViewModule_SplashViewFactory create(Provider<Activity> activityProvider) {
    return new ActivityViewModule_SplashViewFactory(activityProvider);
  }

  public static SplashView splashView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.splashView(activity));
  }
}
