package org.velrebex.app.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.velrebex.core.api.PushApi;
import org.velrebex.core.user.UserManager;

/**
 * A worker needs the Context and WorkerParameters that WorkManager supplies at run time. So those
 * two come in as arguments to get(), while the other two dependencies come from providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenUploadWorker_Factory {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PushApi> pushApiProvider;

  public TokenUploadWorker_Factory(Provider<UserManager> userManagerProvider,
      Provider<PushApi> pushApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.pushApiProvider = pushApiProvider;
  }

  // Asks both providers on every call and returns a new worker each time.
  public TokenUploadWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, userManagerProvider.get(), pushApiProvider.get());
  }

  public static TokenUploadWorker_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PushApi> pushApiProvider) {
    return new TokenUploadWorker_Factory(userManagerProvider, pushApiProvider);
  }

  public static TokenUploadWorker newInstance(Context context, WorkerParameters params,
      UserManager userManager, PushApi pushApi) {
    return new TokenUploadWorker(context, params, userManager, pushApi);
  }
}
