/*
 * Builds FriendDonatedNotificationWorker objects from two call-time arguments, Context and
 * WorkerParameters, plus five dependencies held as providers: NotificationManager,
 * NotificationPersister, ImageManager, UserManager and TranslationDownloader.
 * FriendDonatedNotificationFactory_Impl forwards its create calls to get. create builds this
 * factory from providers, and newInstance accepts values that are already resolved.
 */
package org.velrebex.app.notifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.velrebex.android.translation.TranslationDownloader;
import org.velrebex.core.misc.images.ImageManager;
import org.velrebex.core.user.UserManager;

public final class FriendDonatedNotificationWorker_Factory {
  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * NotificationHandler_Factory also takes a NotificationPersister provider. Whether the worker
   * and the handler end up sharing one persister depends on how that provider is scoped.
   */
  private final Provider<NotificationPersister> notificationPersisterProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TranslationDownloader> translationDownloaderProvider;

  public FriendDonatedNotificationWorker_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationPersister> notificationPersisterProvider,
      Provider<ImageManager> imageManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationPersisterProvider = notificationPersisterProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.translationDownloaderProvider = translationDownloaderProvider;
  }

  /**
   * Each call reads all five providers again and builds a new worker. The call-time arguments come
   * first, in the order the worker constructor expects.
   */
  public FriendDonatedNotificationWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, notificationManagerProvider.get(), notificationPersisterProvider.get(), imageManagerProvider.get(), userManagerProvider.get(), translationDownloaderProvider.get());
  }

  public static FriendDonatedNotificationWorker_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationPersister> notificationPersisterProvider,
      Provider<ImageManager> imageManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider) {
    return new FriendDonatedNotificationWorker_Factory(notificationManagerProvider, notificationPersisterProvider, imageManagerProvider, userManagerProvider, translationDownloaderProvider);
  }

  /**
   * Callers that already hold every dependency can use this directly and skip the providers. The
   * argument order is the same as in get.
   */
  public static FriendDonatedNotificationWorker newInstance(Context context,
      WorkerParameters workerParams, NotificationManager notificationManager,
      NotificationPersister notificationPersister, ImageManager imageManager,
      UserManager userManager, TranslationDownloader translationDownloader) {
    return new FriendDonatedNotificationWorker(context, workerParams, notificationManager, notificationPersister, imageManager, userManager, translationDownloader);
  }
}
