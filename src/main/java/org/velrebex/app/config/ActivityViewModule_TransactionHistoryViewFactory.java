/*
 * Supplies a TransactionHistoryView built by ActivityViewModule from the Activity that the
 * activity provider yields when injection happens.
 */
package org.velrebex.app.config;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.transactionHistoryDetail.TransactionHistoryView;

public final class ActivityViewModule_TransactionHistoryViewFactory implements Factory<TransactionHistoryView> {
  private final Provider<Activity> activityProvider;

  public ActivityViewModule_TransactionHistoryViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TransactionHistoryView get() {
    return transactionHistoryView(activityProvider.get());
  }

  public static ActivityViewModule_TransactionHistoryViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityViewModule_TransactionHistoryViewFactory(activityProvider);
  }

  /**
   * Static so a caller already holding the Activity can get the view without a factory;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static TransactionHistoryView transactionHistoryView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityViewModule.INSTANCE.transactionHistoryView(activity));
  }
}
