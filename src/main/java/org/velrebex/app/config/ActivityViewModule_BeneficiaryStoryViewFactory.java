/*
 * Supplies BeneficiaryStoryView instances for injection by taking an Activity from the stored
 * provider and passing it to ActivityViewModule.INSTANCE.beneficiaryStoryView.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.impact.beneficiery.BeneficiaryStoryView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModule_BeneficiaryStoryViewFactory implements Factory<BeneficiaryStoryView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_BeneficiaryStoryViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BeneficiaryStoryView get() {
    return beneficiaryStoryView(activityProvider.get());
  }

  public static ActivityViewModule_BeneficiaryStoryViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_BeneficiaryStoryViewFactory(activityProvider);
  }

  // Used by get and by direct callers. checkNotNullFromProvides throws NullPointerException if the
  // module returns null, so a null view is never handed out, and nothing is cached between calls.
  public static BeneficiaryStoryView beneficiaryStoryView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.beneficiaryStoryView(activity));
  }
}
