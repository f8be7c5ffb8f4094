/*
 * Hands Android system services and other app-level objects to Hilt, each taken from the
 * Application context when it is injected. No provider here is scoped, so each injection repeats
 * the lookup. The Google Pay client is built from the Application and an Int bound under the
 * WALLET_ENVIRONMENT name.
 */
package org.velrebex.core.config

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Locale

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object SystemModule {

    /**
     * The cast with as throws if getSystemService returns null or another type, so a missing
     * service fails when it is injected rather than when it is first used; the same holds for each
     * cast in this module.
     */
    @Provides
    fun provideActivityManager(application: Application): ActivityManager =
        application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    fun provideAlarmManager(application: Application): AlarmManager =
        application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    fun provideClipboardManager(application: Application): ClipboardManager =
        application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The locale the device had when asked, not the one chosen in the app.
     */
    @Provides
    fun provideDeviceLocale(): Locale = Locale.getDefault()

    /**
     * The Google Pay environment (test or production) is named by the app.
     */
    @Provides
    fun provideGooglePaymentClient(
        application: Application,
        @Named(WALLET_ENVIRONMENT) walletEnvironment: Int
    ): PaymentsClient = Wallet.getPaymentsClient(application, walletEnvironment)

    @Provides
    fun provideInputMethodManager(application: Application): InputMethodManager =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Provides
    fun provideNotificationManager(application: Application): NotificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The package manager is a property of the context, not a system service, so no cast is
     * needed.
     */
    @Provides
    fun providePackageManager(application: Application): PackageManager = application.packageManager

    @Provides
    fun provideResources(application: Application): Resources = application.resources

    @Provides
    fun provideTelephonyManager(application: Application): TelephonyManager =
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    fun provideWindowManager(application: Application): WindowManager =
        application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    const val WALLET_ENVIRONMENT = "walletEnvironment"
}
