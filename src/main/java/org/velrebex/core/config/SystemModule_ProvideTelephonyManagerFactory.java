/*
 * Returns a TelephonyManager for injection: the Application from a provider is passed to
 * SystemModule's provideTelephonyManager, and the result is checked for null.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  /**
   * Kept as a provider so the Application is fetched only when a TelephonyManager is requested.
   */
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideTelephonyManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(applicationProvider.get());
  }

  public static SystemModule_ProvideTelephonyManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideTelephonyManagerFactory(applicationProvider);
  }

  public static TelephonyManager provideTelephonyManager(Application application) {
    // Static form of get() for callers that already hold an Application; a null from the module
    // ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideTelephonyManager(application));
  }
}
