/*
 * Builds a DonationPickerView for injection: on each get call it fetches the Activity from its
 * provider and delegates to ActivityViewModule.INSTANCE.donationPickerView.
 */
package org.velrebex.app.config.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.donations.DonationPickerView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityViewModule_DonationPickerViewFactory implements Factory<DonationPickerView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_DonationPickerViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DonationPickerView get() {
    return donationPickerView(activityProvider.get());
  }

  public static ActivityViewModule_DonationPickerViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_DonationPickerViewFactory(activityProvider);
  }

  public static DonationPickerView donationPickerView(Activity activity) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.donationPickerView(activity));
  }
}
