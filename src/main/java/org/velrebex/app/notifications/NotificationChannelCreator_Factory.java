/*
 * Supplies the NotificationChannelCreator by resolving a NotificationManager and the Application
 * from their providers. It hands them to a provider method on ApplicationModule.AppModule rather
 * than to a constructor. create keeps the two providers, and get resolves both each time and goes
 * through newInstance. The Singleton scope metadata is recorded here, but nothing in this class
 * caches the result.
 */
package org.velrebex.app.notifications;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.config.ApplicationModule;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationChannelCreator_Factory implements Factory<NotificationChannelCreator> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Application> contextProvider;

  private NotificationChannelCreator_Factory(
      Provider<NotificationManager> notificationManagerProvider, Provider<Application> contextProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelCreator get() {
    // The Application instance is passed as the context argument, so the Oreo creator holds an
    // application-wide context rather than an activity one.
    return newInstance(notificationManagerProvider.get(), contextProvider.get());
  }

  public static NotificationChannelCreator_Factory create(
      Provider<NotificationManager> notificationManagerProvider, Provider<Application> contextProvider) {
    return new NotificationChannelCreator_Factory(notificationManagerProvider, contextProvider);
  }

  public static NotificationChannelCreator newInstance(NotificationManager notificationManager,
      Application context) {
    // Delegating to the module's provide method leaves the choice of concrete creator to that
    // method. Any change to which creator gets built therefore belongs there, not here.
    return ApplicationModule.AppModule.INSTANCE.provideNotificationChannelCreator(notificationManager, context);
  }
}
