/*
 * Supplies an IConfigurationManager by fetching an API manager, a TelephonyManager, preferences,
 * tracking and a logger from stored providers and passing them to
 * ManagersModule.provideConfigurationManager. Building this object stores the providers and does
 * no other work. Each get() call asks every provider and calls the module method again, so keeping
 * a single instance is up to whatever wraps this factory. If the module method returns null, get()
 * throws a NullPointerException.
 */
package org.velrebex.app.di;

import android.telephony.TelephonyManager;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.api.IApiManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.tracking.ITrackingManager;

public final class ManagersModule_ProvideConfigurationManagerFactory implements Factory<IConfigurationManager> {
  private final ManagersModule module;

  /**
   * The module method expects the "realApiManager" binding, but no qualifier appears here. Whoever
   * passes this provider decides which API manager arrives.
   */
  private final Provider<IApiManager> apiManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<IPreferencesManager> preferencesManagerProvider;

  private final Provider<ITrackingManager> trackingManagerProvider;

  /**
   * Delivers the logger that the module method receives as its "appLogger" argument.
   */
  private final Provider<IAndroidLogger> loggerProvider;

  public ManagersModule_ProvideConfigurationManagerFactory(
      ManagersModule module,
      Provider<IApiManager> apiManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<IAndroidLogger> loggerProvider) {
    // These asserts check for null only when assertions are enabled. Otherwise a null provider
    // shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert telephonyManagerProvider != null;
    this.telephonyManagerProvider = telephonyManagerProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IConfigurationManager get() {
    // The providers are asked in the module method's parameter order: API manager, telephony,
    // preferences, tracking, then logger.
    return Preconditions.checkNotNull(
        module.provideConfigurationManager(
            apiManagerProvider.get(),
            telephonyManagerProvider.get(),
            preferencesManagerProvider.get(),
            trackingManagerProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor with identical parameters.
   */
  public static Factory<IConfigurationManager> create(
      ManagersModule module,
      Provider<IApiManager> apiManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<IAndroidLogger> loggerProvider) {
    return new ManagersModule_ProvideConfigurationManagerFactory(
        module,
        apiManagerProvider,
        telephonyManagerProvider,
        preferencesManagerProvider,
        trackingManagerProvider,
        loggerProvider);
  }
}
