/*
 * Provides the OffSessionSubscriptionView binding: get takes the Activity from its provider and
 * hands it to ActivityViewModule.INSTANCE.sessionSubscriptionView.
 */
package org.velrebex.app.config.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.offsessionsubscription.OffSessionSubscriptionView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityViewModule_SessionSubscriptionViewFactory implements Factory<OffSessionSubscriptionView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_SessionSubscriptionViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OffSessionSubscriptionView get() {
    // No instance is reused, because each call asks the module again. Any sharing of one view has
    // to come from whatever wraps this factory.
    return sessionSubscriptionView(activityProvider.get());
  }

  public static ActivityViewModule_SessionSubscriptionViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_SessionSubscriptionViewFactory(activityProvider);
  }

  public static OffSessionSubscriptionView sessionSubscriptionView(Activity activity) {
    // Throws a NullPointerException if the module returns null, so injection fails early instead
    // of storing a null view.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.sessionSubscriptionView(activity));
  }
}
