package org.velrebex.app.config;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.android.translation.TranslationDownloader;
import org.velrebex.app.notifications.NotificationChannelCreator;
import org.velrebex.app.reminders.ReminderFixer;
import org.velrebex.app.utils.config.ConfigService;
import org.velrebex.core.user.UserManager;
import org.velrebex.core.user.config.AppConfigManager;

/**
 * Assembles StartManager from six services and the Application held as Providers, so none of
 * them is obtained until get() is called.
 */
public final class StartManager_Factory implements Factory<StartManager> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<ReminderFixer> reminderFixerProvider;

  private final Provider<TranslationDownloader> translationDownloaderProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<Application> applicationProvider;

  public StartManager_Factory(Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ReminderFixer> reminderFixerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<UserManager> userManagerProvider, Provider<ConfigService> configServiceProvider,
      Provider<Application> applicationProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.reminderFixerProvider = reminderFixerProvider;
    this.translationDownloaderProvider = translationDownloaderProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.configServiceProvider = configServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are resolved left to right, from AppConfigManager to Application. If one throws,
   * the later ones are not resolved and no StartManager is built. Each call yields a new
   * StartManager.
   */
  @Override
  public StartManager get() {
    return newInstance(appConfigManagerProvider.get(), reminderFixerProvider.get(), translationDownloaderProvider.get(), notificationChannelCreatorProvider.get(), userManagerProvider.get(), configServiceProvider.get(), applicationProvider.get());
  }

  public static StartManager_Factory create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ReminderFixer> reminderFixerProvider,
      Provider<TranslationDownloader> translationDownloaderProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<UserManager> userManagerProvider, Provider<ConfigService> configServiceProvider,
      Provider<Application> applicationProvider) {
    return new StartManager_Factory(appConfigManagerProvider, reminderFixerProvider, translationDownloaderProvider, notificationChannelCreatorProvider, userManagerProvider, configServiceProvider, applicationProvider);
  }

  /**
   * Calls the constructor directly, with no providers involved, for callers that already hold all
   * six services and the Application. The parameter types all differ, so argument order is
   * checked at compile time.
   */
  public static StartManager newInstance(AppConfigManager appConfigManager,
      ReminderFixer reminderFixer, TranslationDownloader translationDownloader,
      NotificationChannelCreator notificationChannelCreator, UserManager userManager,
      ConfigService configService, Application application) {
    return new StartManager(appConfigManager, reminderFixer, translationDownloader, notificationChannelCreator, userManager, configService, application);
  }
}
