/*
 * Exposes the running Application as the Context and looks up four Android system services through
 * that same application-level Context.
 */
package org.velrebex.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SystemModule {
    private final Application application;

    public SystemModule(Application application) {
        this.application = application;
    }

    /**
     * This provider has no scope, yet every request still returns the same Application object,
     * because the field never changes after construction.
     */
    @Provides
    public Context provideContext() {
        return this.application;
    }

    @Provides
    @Singleton
    public ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    public TelephonyManager provideTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides
    @Singleton
    public NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    public PackageManager providePackageManager(Context context) {
        return context.getPackageManager();
    }
}
