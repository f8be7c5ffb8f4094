/*
 * Builds ReminderCreaterWorker objects from two kinds of arguments. An application Context and
 * WorkerParameters are passed to get by the caller when a worker is needed. A NotificationManager,
 * UserManager and TranslationDownloader come from providers held since construction. Unlike the
 * other factories here, it implements no Factory interface, and its get takes these
 * caller-supplied arguments. newInstance calls the worker constructor with all five values, so any
 * change to that constructor's parameters has to be matched there.
 */
package org.velrebex.app.reminders;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.velrebex.android.translation.TranslationDownloader;
import org.velrebex.core.user.UserManager;

public final class ReminderCreaterWorker_Factory {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TranslationDownloader> translationDownloaderProvider;

  public ReminderCreaterWorker_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.translationDownloaderProvider = translationDownloaderProvider;
  }

  /**
   * Each call draws fresh values from all three providers, in this order: notification manager,
   * user manager, translation downloader.
   */
  public ReminderCreaterWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, notificationManagerProvider.get(), userManagerProvider.get(), translationDownloaderProvider.get());
  }

  public static ReminderCreaterWorker_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider) {
    return new ReminderCreaterWorker_Factory(notificationManagerProvider, userManagerProvider, translationDownloaderProvider);
  }

  public static ReminderCreaterWorker newInstance(Context appContext, WorkerParameters params,
      NotificationManager notificationManager, UserManager userManager,
      TranslationDownloader translationDownloader) {
    return new ReminderCreaterWorker(appContext, params, notificationManager, userManager, translationDownloader);
  }
}
