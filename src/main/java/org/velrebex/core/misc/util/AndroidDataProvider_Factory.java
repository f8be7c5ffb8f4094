/*
 * Builds AndroidDataProvider objects from the Application, a PackageManager and a
 * TelephonyManager. The constructor keeps three providers. get() resolves them and passes the
 * values to newInstance, which maps them by position onto the AndroidDataProvider constructor. No
 * scope or cache is applied, so every get() yields a new AndroidDataProvider.
 */
package org.velrebex.core.misc.util;

import android.app.Application;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidDataProvider_Factory implements Factory<AndroidDataProvider> {
  private final Provider<Application> contextProvider;

  // Like the other two providers, this one is held unresolved until get() runs.
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public AndroidDataProvider_Factory(Provider<Application> contextProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.contextProvider = contextProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public AndroidDataProvider get() {
    // All three providers are resolved on every call, the application first, then the package
    // manager, then the telephony manager. An exception from any stops construction.
    return newInstance(contextProvider.get(), packageManagerProvider.get(), telephonyManagerProvider.get());
  }

  public static AndroidDataProvider_Factory create(Provider<Application> contextProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    // create() only wraps the three providers and resolves none of them.
    return new AndroidDataProvider_Factory(contextProvider, packageManagerProvider, telephonyManagerProvider);
  }

  public static AndroidDataProvider newInstance(Application context,
      PackageManager packageManager, TelephonyManager telephonyManager) {
    // Each argument is passed straight to the constructor in the order received, and this method
    // does not check any of them for null.
    return new AndroidDataProvider(context, packageManager, telephonyManager);
  }
}
