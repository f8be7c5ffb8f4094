package org.velrebex.core.misc.util;

import android.app.Application;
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

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public AndroidDataProvider_Factory(Provider<Application> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.contextProvider = contextProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public AndroidDataProvider get() {
    // Both providers are resolved on every call, the application first, then the telephony
    // manager. An exception from either stops construction.
    return newInstance(contextProvider.get(), telephonyManagerProvider.get());
  }

  public static AndroidDataProvider_Factory create(Provider<Application> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new AndroidDataProvider_Factory(contextProvider, telephonyManagerProvider);
  }

  // Arguments must follow the AndroidDataProvider constructor order.
  public static AndroidDataProvider newInstance(Application context,
      TelephonyManager telephonyManager) {
    return new AndroidDataProvider(context, telephonyManager);
  }
}
