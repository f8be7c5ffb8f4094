/*
 * Supplies a PushNotificationManager by passing a GooglePushNotificationManager and the
 * Application to ApplicationModule.AppModule.INSTANCE.providePushNotificationManager. That method
 * returns the general PushNotificationManager type. This factory only gathers the two inputs on
 * each get and forwards them to the static helper. No scope is recorded in its metadata, and
 * nothing here keeps the result for reuse.
 */
package org.velrebex.app.config;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.settings.pushnotifications.GooglePushNotificationManager;
import org.velrebex.app.settings.pushnotifications.PushNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_AppModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  /**
   * Resolved on every get before the application provider and before the module method runs, so a
   * failure here stops the whole lookup.
   */
  private final Provider<GooglePushNotificationManager> googlePushNotificationManagerProvider;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_AppModule_ProvidePushNotificationManagerFactory(
      Provider<GooglePushNotificationManager> googlePushNotificationManagerProvider,
      Provider<Application> applicationProvider) {
    this.googlePushNotificationManagerProvider = googlePushNotificationManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushNotificationManager get() {
    return providePushNotificationManager(googlePushNotificationManagerProvider.get(), applicationProvider.get());
  }

  public static ApplicationModule_AppModule_ProvidePushNotificationManagerFactory create(
      Provider<GooglePushNotificationManager> googlePushNotificationManagerProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_AppModule_ProvidePushNotificationManagerFactory(googlePushNotificationManagerProvider, applicationProvider);
  }

  public static PushNotificationManager providePushNotificationManager(
      GooglePushNotificationManager googlePushNotificationManager, Application application) {
    // The module's result is returned as the general PushNotificationManager type; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.providePushNotificationManager(googlePushNotificationManager, application));
  }
}
