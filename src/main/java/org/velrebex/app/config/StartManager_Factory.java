package org.velrebex.app.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.android.translation.TranslationDownloader;
import org.velrebex.app.notifications.NotificationChannelCreator;
import org.velrebex.app.reminders.ReminderFixer;
import org.velrebex.app.utils.config.ConfigService;
import org.velrebex.core.user.UserManager;
import org.velrebex.core.user.config.AppConfigManager;

/**
 * Assembles StartManager from six services held as Providers, so none of them is obtained until
 * get() is called.
 */
public final class StartManager_Factory implements Factory<StartManager> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<ReminderFixer> reminderFixerProvider;

  private final Provider<TranslationDownloader> translationDownloaderProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigService> configServiceProvider;

  public StartManager_Factory(Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ReminderFixer> reminderFixerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<UserManager> userManagerProvider, Provider<ConfigService> configServiceProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.reminderFixerProvider = reminderFixerProvider;
    this.translationDownloaderProvider = translationDownloaderProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.configServiceProvider = configServiceProvider;
  }

  /**
   * Providers are resolved left to right, from AppConfigManager to ConfigService. If one throws,
   * the later ones are not resolved and no StartManager is built. Each call yields a new
   * StartManager.
   */
  @Override
  public StartManager get() {
    return newInstance(appConfigManagerProvider.get(), reminderFixerProvider.get(), translationDownloaderProvider.get(), notificationChannelCreatorProvider.get(), userManagerProvider.get(), configServiceProvider.get());
  }

  public static StartManager_Factory create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ReminderFixer> reminderFixerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<UserManager> userManagerProvider, Provider<ConfigService> configServiceProvider) {
    return new StartManager_Factory(appConfigManagerProvider, reminderFixerProvider, translationDownloaderProvider, notificationChannelCreatorProvider, userManagerProvider, configServiceProvider);
  }

  /**
   * Calls the constructor directly, with no providers involved, for callers that already hold all
   * six services. The parameter types all differ, so argument order is checked at compile time.
   */
  public static StartManager newInstance(AppConfigManager appConfigManager,
      ReminderFixer reminderFixer, TranslationDownloader translationDownloader,
      NotificationChannelCreator notificationChannelCreator, UserManager userManager,
      ConfigService configService) {
    return new StartManager(appConfigManager, reminderFixer, translationDownloader, notificationChannelCreator, userManager, configService);
  }
}
