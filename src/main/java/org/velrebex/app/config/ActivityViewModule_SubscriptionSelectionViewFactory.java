/*
 * Yields a SubscriptionSelectionView for injection by fetching an Activity from the stored
 * provider and handing it to ActivityViewModule.INSTANCE.subscriptionSelectionView.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.subscription.SubscriptionSelectionView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModule_SubscriptionSelectionViewFactory implements Factory<SubscriptionSelectionView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_SubscriptionSelectionViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SubscriptionSelectionView get() {
    return subscriptionSelectionView(activityProvider.get());
  }

  public static ActivityViewModule_SubscriptionSelectionViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_SubscriptionSelectionViewFactory(activityProvider);
  }

  // Callable directly with an Activity as well as through get. checkNotNullFromProvides turns a
  // null from the module into a NullPointerException, and no instance is kept between calls.
  public static SubscriptionSelectionView subscriptionSelectionView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.subscriptionSelectionView(activity));
  }
}
