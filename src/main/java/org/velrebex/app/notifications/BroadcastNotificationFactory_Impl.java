/*
 * Adapts BroadcastNotificationCreatorWorker_Factory to the BroadcastNotificationFactory interface.
 * Code holding the interface can then build a worker from a Context and WorkerParameters without
 * handling the providers.
 */
package org.velrebex.app.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BroadcastNotificationFactory_Impl implements BroadcastNotificationFactory {
  private final BroadcastNotificationCreatorWorker_Factory delegateFactory;

  BroadcastNotificationFactory_Impl(BroadcastNotificationCreatorWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BroadcastNotificationCreatorWorker create(Context context,
      WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * InstanceFactory wraps a single adapter instance, so every get on the returned Provider yields
   * that same object.
   */
  public static Provider<BroadcastNotificationFactory> create(
      BroadcastNotificationCreatorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BroadcastNotificationFactory_Impl(delegateFactory));
  }
}
