/*
 * Supplies a RamadanView from the current Activity through
 * ActivityViewModule.INSTANCE.ramadanView. get resolves the activity provider on each call and
 * forwards the activity to the static ramadanView helper, which can also be called directly with
 * an Activity.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.ramadan.RamadanView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_RamadanViewFactory implements Factory<RamadanView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_RamadanViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RamadanView get() {
    return ramadanView(activityProvider.get());
  }

  public static ActivityViewModule_RamadanViewFactory create(Provider<Activity> activityProvider) {
    return new ActivityViewModule_RamadanViewFactory(activityProvider);
  }

  public static RamadanView ramadanView(Activity activity) {
    // checkNotNullFromProvides rejects a null from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.ramadanView(activity));
  }
}
