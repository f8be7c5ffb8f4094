/*
 * Supplies a TagView from the current Activity by delegating to
 * ActivityViewModule.INSTANCE.tagView. create stores the activity provider, and each get resolves
 * it and calls the static tagView helper. The activity is therefore looked up per request, not
 * when the factory is built.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.campaign.tag.TagView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewModule_TagViewFactory implements Factory<TagView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_TagViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TagView get() {
    return tagView(activityProvider.get());
  }

  public static ActivityViewModule_TagViewFactory create(Provider<Activity> activityProvider) {
    return new ActivityViewModule_TagViewFactory(activityProvider);
  }

  public static TagView tagView(Activity activity) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.tagView(activity));
  }
}
