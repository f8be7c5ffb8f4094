/*
 * Creates TableManagementView objects for injection; each get call reads an Activity from the
 * provider and delegates to ActivityViewModule.INSTANCE.tableManagementView.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.tablemanagement.TableManagementView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModule_TableManagementViewFactory implements Factory<TableManagementView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_TableManagementViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TableManagementView get() {
    return tableManagementView(activityProvider.get());
  }

  public static ActivityViewModule_TableManagementViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_TableManagementViewFactory(activityProvider);
  }

  // Static form of get for callers that hold an Activity. A null return from the module method
  // fails here with NullPointerException instead of reaching the injection site.
  public static TableManagementView tableManagementView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.tableManagementView(activity));
  }
}
