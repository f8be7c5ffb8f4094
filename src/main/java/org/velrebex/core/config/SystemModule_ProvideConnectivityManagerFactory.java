/*
 * Provides a ConnectivityManager by passing the Application obtained from its provider to
 * SystemModule's provideConnectivityManager and checking the result for null.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideConnectivityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Every call repeats the provider lookup and the module call; whether the same manager comes
    // back depends on the module method.
    return provideConnectivityManager(applicationProvider.get());
  }

  public static SystemModule_ProvideConnectivityManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideConnectivityManagerFactory(applicationProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Application application) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideConnectivityManager(application));
  }
}
