/*
 * Resolves the PushNotificationManager binding by handing a GooglePushNotificationManager and the
 * Application to providePushNotificationManager on the AppModule object nested in
 * ApplicationModule. The module method decides what to return. This class only gathers the two
 * inputs from its providers and checks the result for null.
 */
package org.velrebex.app.config.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.settings.pushnotifications.GooglePushNotificationManager;
import org.velrebex.app.settings.pushnotifications.PushNotificationManager;

/**
 * No scope is recorded and nothing is cached here, so every get call goes back to the module
 * method with freshly resolved inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_AppModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final Provider<GooglePushNotificationManager> googlePushNotificationManagerProvider;

  private final Provider<Application> applicationProvider;

  private ApplicationModule_AppModule_ProvidePushNotificationManagerFactory(
      Provider<GooglePushNotificationManager> googlePushNotificationManagerProvider,
      Provider<Application> applicationProvider) {
    this.googlePushNotificationManagerProvider = googlePushNotificationManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushNotificationManager get() {
    // The Google manager provider is resolved before the application provider, following Java's
    // left-to-right argument evaluation.
    return providePushNotificationManager(googlePushNotificationManagerProvider.get(), applicationProvider.get());
  }

  public static ApplicationModule_AppModule_ProvidePushNotificationManagerFactory create(
      Provider<GooglePushNotificationManager> googlePushNotificationManagerProvider,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_AppModule_ProvidePushNotificationManagerFactory(googlePushNotificationManagerProvider, applicationProvider);
  }

  public static PushNotificationManager providePushNotificationManager(
      GooglePushNotificationManager googlePushNotificationManager, Application application) {
    // Throws NullPointerException if the module method returns null, instead of letting a null
    // manager be injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.providePushNotificationManager(googlePushNotificationManager, application));
  }
}
