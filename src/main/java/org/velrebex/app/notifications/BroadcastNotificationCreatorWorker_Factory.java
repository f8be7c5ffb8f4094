/*
 * Creates BroadcastNotificationCreatorWorker objects from two kinds of input. The Context and
 * WorkerParameters are supplied at call time, while the NotificationManager, UserManager and
 * TranslationDownloader come from providers. The class implements no Factory interface because get
 * needs those two runtime arguments. BroadcastNotificationFactory_Impl wraps it and forwards its
 * create calls to get.
 */
package org.velrebex.app.notifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.velrebex.android.translation.TranslationDownloader;
import org.velrebex.core.user.UserManager;

public final class BroadcastNotificationCreatorWorker_Factory {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TranslationDownloader> translationDownloaderProvider;

  public BroadcastNotificationCreatorWorker_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.translationDownloaderProvider = translationDownloaderProvider;
  }

  /**
   * The call-time arguments come first, then one value from each provider, matching the worker
   * constructor order. Two calls build two separate workers.
   */
  public BroadcastNotificationCreatorWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, notificationManagerProvider.get(), userManagerProvider.get(), translationDownloaderProvider.get());
  }

  public static BroadcastNotificationCreatorWorker_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider) {
    return new BroadcastNotificationCreatorWorker_Factory(notificationManagerProvider, userManagerProvider, translationDownloaderProvider);
  }

  public static BroadcastNotificationCreatorWorker newInstance(Context context,
      WorkerParameters workerParams, NotificationManager notificationManager,
      UserManager userManager, TranslationDownloader translationDownloader) {
    return new BroadcastNotificationCreatorWorker(context, workerParams, notificationManager, userManager, translationDownloader);
  }
}
