package org.velrebex.app.config

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import com.amplitude.experiment.ExperimentClient
import com.braze.Braze
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.app.analytics.FirebaseAnalyticsWrapper
import org.velrebex.app.main.ConnectivityService
import org.velrebex.app.notifications.NoOpNotificationChannelCreator
import org.velrebex.app.notifications.NotificationChannelCreator
import org.velrebex.app.notifications.OreoNotificationChannelCreator
import org.velrebex.app.settings.pushnotifications.FirebaseEnabler
import org.velrebex.app.settings.pushnotifications.GooglePushNotificationManager
import org.velrebex.app.settings.pushnotifications.NoOpPushNotificationManager
import org.velrebex.app.settings.pushnotifications.PushMessageEnabler
import org.velrebex.app.settings.pushnotifications.PushNotificationManager

/**
 * Referenced by resource name as a string, so renaming the drawable isn't caught at compile time.
 */
private const val SMALL_ICON = "ic_notification_small"

object ApplicationModule {

    /**
     * The application-wide bindings of the app's own classes and of SDK objects it builds itself.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    object AppModule {

        /** Notification channels exist from Android O; before it, creating one does nothing. */
        @Provides
        fun provideNotificationChannelCreator(
            notificationManager: NotificationManager,
            application: Application
        ): NotificationChannelCreator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                OreoNotificationChannelCreator(notificationManager, application)
            } else {
                NoOpNotificationChannelCreator()
            }

        /** Push needs Google Play services; without them there is nothing to turn on. */
        @Provides
        fun providePushNotificationManager(
            googlePushNotificationManager: GooglePushNotificationManager,
            application: Application
        ): PushNotificationManager =
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS) {
                googlePushNotificationManager
            } else {
                NoOpPushNotificationManager()
            }

        /** Firebase Messaging turns the push messages on and gives the token that the upload worker sends. */
        @Provides
        fun providePushMessageEnabler(application: Application): PushMessageEnabler = FirebaseEnabler(application)

        @Provides
        fun provideTranslationDownloader(application: Application): TranslationDownloader =
            TranslationDownloader(application)

        @Provides
        @Singleton
        fun provideTranslationHandler(): TranslationHandler = TranslationHandler.getInstance()

        /** Braze under its served name (the older SDK called it Appboy). */
        @Provides
        fun provideBraze(application: Application): Braze = Braze.getInstance(application)

        /** The view-model generation's Firebase Analytics, which AppInitialiser registers with AnalyticsService. */
        @Provides
        @Singleton
        fun provideFirebaseAnalyticsWrapper(context: Application): FirebaseAnalyticsWrapper =
            FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(context))

        /** Amplitude Experiment's client, whose variants turn the feature flags on (a stand-in, see README). */
        @Provides
        @Singleton
        fun provideExperimentClient(): ExperimentClient = ExperimentClient()

        @Provides
        fun provideConnectivityService(context: Application): ConnectivityService = ConnectivityService(context)
    }
}
