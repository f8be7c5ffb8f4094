/*
 * Builds BrazeAliasSetterWorker objects by combining two runtime arguments with a UserManager and
 * a BrazeManager taken from stored providers. The runtime arguments are the application Context
 * and the WorkerParameters. Unlike a Dagger Factory, its get takes parameters.
 * BrazeAliasSetterWorkerFactory_Impl calls get(appContext, params) each time a worker is created.
 */
package org.velrebex.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.user.UserManager;
import org.velrebex.app.utils.braze.BrazeManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrazeAliasSetterWorker_Factory {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  public BrazeAliasSetterWorker_Factory(Provider<UserManager> userManagerProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
  }

  public BrazeAliasSetterWorker get(Context appContext, WorkerParameters params) {
    // The providers are queried on every call, so each worker receives whatever instances the
    // bindings yield at that moment.
    return newInstance(appContext, params, userManagerProvider.get(), brazeManagerProvider.get());
  }

  public static BrazeAliasSetterWorker_Factory create(Provider<UserManager> userManagerProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    return new BrazeAliasSetterWorker_Factory(userManagerProvider, brazeManagerProvider);
  }

  /**
   * The runtime arguments come first and the injected managers after them, in the same order as
   * the worker constructor.
   */
  public static BrazeAliasSetterWorker newInstance(Context appContext, WorkerParameters params,
      UserManager userManager, BrazeManager brazeManager) {
    return new BrazeAliasSetterWorker(appContext, params, userManager, brazeManager);
  }
}
