/*
 * Creates AttributionUploadWorker objects by combining two values that exist only when the worker
 * is being built, the application Context and the WorkerParameters, with three injected
 * dependencies. It does not implement Dagger's no-argument Factory, so the caller must supply
 * those runtime values to get. create only stores the three providers, and newInstance performs
 * the actual construction.
 */
package org.velrebex.core.tracking;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.velrebex.core.api.UserApi;
import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.misc.util.AndroidDataProvider;

public final class AttributionUploadWorker_Factory {
  private final Provider<UserApi> apiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AndroidDataProvider> dataProvider;

  public AttributionUploadWorker_Factory(Provider<UserApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AndroidDataProvider> dataProvider) {
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * A fresh UserApi, PreferencesManager and AndroidDataProvider are requested from their providers
   * for each worker. The runtime Context and parameters go first, matching the order newInstance
   * and the worker constructor expect.
   */
  public AttributionUploadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, apiProvider.get(),
        preferencesManagerProvider.get(), dataProvider.get());
  }

  public static AttributionUploadWorker_Factory create(Provider<UserApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AndroidDataProvider> dataProvider) {
    return new AttributionUploadWorker_Factory(apiProvider, preferencesManagerProvider, dataProvider);
  }

  public static AttributionUploadWorker newInstance(Context appContext, WorkerParameters workerParams,
      UserApi api, PreferencesManager preferencesManager, AndroidDataProvider dataProvider) {
    return new AttributionUploadWorker(appContext, workerParams, api, preferencesManager, dataProvider);
  }
}
