/*
 * Creates DonationSelectionView objects for injection: get fetches an Activity from the held
 * provider and forwards it to ActivityViewModule.INSTANCE.donationSelectionView.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.donations.DonationSelectionView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModule_DonationSelectionViewFactory implements Factory<DonationSelectionView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_DonationSelectionViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DonationSelectionView get() {
    return donationSelectionView(activityProvider.get());
  }

  public static ActivityViewModule_DonationSelectionViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_DonationSelectionViewFactory(activityProvider);
  }

  // Shared by get and callers that already hold an Activity. The module's result is checked, and a
  // null value raises NullPointerException; each call asks the module again.
  public static DonationSelectionView donationSelectionView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.donationSelectionView(activity));
  }
}
