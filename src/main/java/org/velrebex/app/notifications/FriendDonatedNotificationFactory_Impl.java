/*
 * Adapts FriendDonatedNotificationWorker_Factory to the FriendDonatedNotificationFactory
 * interface. Callers supply only the Context and WorkerParameters; the delegate resolves the other
 * dependencies.
 */
package org.velrebex.app.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FriendDonatedNotificationFactory_Impl implements FriendDonatedNotificationFactory {
  private final FriendDonatedNotificationWorker_Factory delegateFactory;

  FriendDonatedNotificationFactory_Impl(FriendDonatedNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FriendDonatedNotificationWorker create(Context context,
      WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Returns a Provider that always hands out the same adapter instance, because InstanceFactory
   * holds exactly one object.
   */
  public static Provider<FriendDonatedNotificationFactory> create(
      FriendDonatedNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FriendDonatedNotificationFactory_Impl(delegateFactory));
  }
}
