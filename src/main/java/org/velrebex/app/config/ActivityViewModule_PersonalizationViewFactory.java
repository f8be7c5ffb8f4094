/*
 * Turns the current Activity into a PersonalizationView by calling
 * ActivityViewModule.INSTANCE.personalizationView. The factory's only state is the activity
 * provider. get fetches the activity each time and routes it through the static
 * personalizationView helper, so provider-driven and direct callers take the same path.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.personalization.PersonalizationView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_PersonalizationViewFactory implements Factory<PersonalizationView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_PersonalizationViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PersonalizationView get() {
    return personalizationView(activityProvider.get());
  }

  public static ActivityViewModule_PersonalizationViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_PersonalizationViewFactory(activityProvider);
  }

  public static PersonalizationView personalizationView(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null view.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.personalizationView(activity));
  }
}
