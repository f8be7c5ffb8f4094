/*
 * Produces a CountryBriefView on each get call by asking the provider for the current Activity and
 * delegating to ActivityViewModule.INSTANCE.bindCountryBriefView.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.impact.countrybrief.CountryBriefView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModule_BindCountryBriefViewFactory implements Factory<CountryBriefView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_BindCountryBriefViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CountryBriefView get() {
    return bindCountryBriefView(activityProvider.get());
  }

  public static ActivityViewModule_BindCountryBriefViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_BindCountryBriefViewFactory(activityProvider);
  }

  // Static path that skips the provider. A null result from the module method is rejected with
  // NullPointerException instead of being returned.
  public static CountryBriefView bindCountryBriefView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.bindCountryBriefView(activity));
  }
}
