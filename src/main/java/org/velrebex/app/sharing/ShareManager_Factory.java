/*
 * Builds ShareManager objects from an analytics provider and an Activity provider: get() pulls one
 * value from each and hands both to newInstance. The ActivityScoped annotation only records the
 * scope, and get() creates a new ShareManager on every call, so any one-per-activity sharing is up
 * to whatever holds this factory.
 */
package org.velrebex.app.sharing;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.analytics.STMAnalytics;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ShareManager_Factory implements Factory<ShareManager> {
  private final Provider<STMAnalytics> stmAnalyticsProvider;

  private final Provider<Activity> activityProvider;

  private ShareManager_Factory(Provider<STMAnalytics> stmAnalyticsProvider,
      Provider<Activity> activityProvider) {
    this.stmAnalyticsProvider = stmAnalyticsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareManager get() {
    // The Activity is taken from its provider when get() runs, not when the factory is built.
    return newInstance(stmAnalyticsProvider.get(), activityProvider.get());
  }

  public static ShareManager_Factory create(Provider<STMAnalytics> stmAnalyticsProvider,
      Provider<Activity> activityProvider) {
    return new ShareManager_Factory(stmAnalyticsProvider, activityProvider);
  }

  public static ShareManager newInstance(STMAnalytics stmAnalytics, Activity activity) {
    return new ShareManager(stmAnalytics, activity);
  }
}
