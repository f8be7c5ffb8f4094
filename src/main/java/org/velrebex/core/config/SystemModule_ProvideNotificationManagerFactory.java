/*
 * Yields a NotificationManager from SystemModule.INSTANCE.provideNotificationManager, using the
 * Application supplied by a provider and rejecting a null return.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  /**
   * Only the provider is kept; the Application is requested on each get().
   */
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideNotificationManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManager get() {
    // No caching happens here, so each call obtains a manager from the module afresh.
    return provideNotificationManager(applicationProvider.get());
  }

  public static SystemModule_ProvideNotificationManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideNotificationManagerFactory(applicationProvider);
  }

  public static NotificationManager provideNotificationManager(Application application) {
    // A null from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideNotificationManager(application));
  }
}
