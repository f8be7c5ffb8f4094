/*
 * Adapts BrazeAliasSetterWorker_Factory to the BrazeAliasSetterWorkerFactory interface. create
 * forwards the runtime Context and WorkerParameters to the delegate, which adds the remaining
 * dependencies from its own providers. The two static methods wrap a new adapter in an
 * InstanceFactory and return it as either a javax or a Dagger provider type.
 */
package org.velrebex.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrazeAliasSetterWorkerFactory_Impl implements BrazeAliasSetterWorkerFactory {
  private final BrazeAliasSetterWorker_Factory delegateFactory;

  BrazeAliasSetterWorkerFactory_Impl(BrazeAliasSetterWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrazeAliasSetterWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<BrazeAliasSetterWorkerFactory> create(
      BrazeAliasSetterWorker_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get(), so all callers share it and its
    // delegate.
    return InstanceFactory.create(new BrazeAliasSetterWorkerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BrazeAliasSetterWorkerFactory> createFactoryProvider(
      BrazeAliasSetterWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BrazeAliasSetterWorkerFactory_Impl(delegateFactory));
  }
}
