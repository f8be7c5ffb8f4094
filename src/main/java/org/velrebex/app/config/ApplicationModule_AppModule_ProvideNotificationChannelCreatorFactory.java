/*
 * Supplies a NotificationChannelCreator from two inputs, a NotificationManager and the
 * Application, each resolved through its own provider and passed to ApplicationModule.AppModule's
 * provideNotificationChannelCreator.
 */
package org.velrebex.app.config;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.notifications.NotificationChannelCreator;

public final class ApplicationModule_AppModule_ProvideNotificationChannelCreatorFactory implements Factory<NotificationChannelCreator> {
  /**
   * Held as a provider so the NotificationManager is looked up only when a creator is requested,
   * not when the factory is built.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_AppModule_ProvideNotificationChannelCreatorFactory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Application> applicationProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationChannelCreator get() {
    // Arguments are fetched in parameter order, manager first and then application; if either
    // provider throws, the module method is never called.
    return provideNotificationChannelCreator(notificationManagerProvider.get(), applicationProvider.get());
  }

  public static ApplicationModule_AppModule_ProvideNotificationChannelCreatorFactory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_AppModule_ProvideNotificationChannelCreatorFactory(notificationManagerProvider, applicationProvider);
  }

  public static NotificationChannelCreator provideNotificationChannelCreator(
      NotificationManager notificationManager, Application application) {
    // A null result from provideNotificationChannelCreator is turned into a NullPointerException
    // here instead of being returned.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.provideNotificationChannelCreator(notificationManager, application));
  }
}
