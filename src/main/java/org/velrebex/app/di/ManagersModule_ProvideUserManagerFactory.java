/*
 * Supplies an IUserManager by taking one value from each of eight providers and passing them, in a
 * fixed order, to the module's provideUserManager method. The constructor and the static create
 * method only store the module and the providers, so no dependency is resolved until get() runs.
 * Each get() call resolves every provider again and calls the module again. This class keeps no
 * instance of its own between calls.
 */
package org.velrebex.app.di;

import android.content.Context;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.api.IApiManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.reminders.IReminderManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.user.IUserManager;

public final class ManagersModule_ProvideUserManagerFactory
  implements Factory<IUserManager>
{
  /**
   * Module whose provideUserManager method builds the result; the eight providers below supply its
   * arguments.
   */
  private final ManagersModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IActivityManager> activityManagerProvider;
  private final Provider<IApiManager> apiManagerProvider;
  private final Provider<ITrackingManager> trackingManagerProvider;
  private final Provider<IPreferencesManager> managerProvider;
  private final Provider<IConfigurationManager> configurationManagerProvider;
  private final Provider<IReminderManager> reminderManagerProvider;
  private final Provider<IAndroidLogger> loggerProvider;
  
  public ManagersModule_ProvideUserManagerFactory(ManagersModule module, Provider<Context> contextProvider, Provider<IActivityManager> activityManagerProvider, Provider<IApiManager> apiManagerProvider, Provider<ITrackingManager> trackingManagerProvider, Provider<IPreferencesManager> managerProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<IReminderManager> reminderManagerProvider, Provider<IAndroidLogger> loggerProvider)
  {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // argument is stored as is and only surfaces as a NullPointerException once get() dereferences
    // it.
    assert (module != null);
    this.module = module;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (activityManagerProvider != null);
    this.activityManagerProvider = activityManagerProvider;
    assert (apiManagerProvider != null);
    this.apiManagerProvider = apiManagerProvider;
    assert (trackingManagerProvider != null);
    this.trackingManagerProvider = trackingManagerProvider;
    assert (managerProvider != null);
    this.managerProvider = managerProvider;
    assert (configurationManagerProvider != null);
    this.configurationManagerProvider = configurationManagerProvider;
    assert (reminderManagerProvider != null);
    this.reminderManagerProvider = reminderManagerProvider;
    assert (loggerProvider != null);
    this.loggerProvider = loggerProvider;
  }
  
  @Override
  public IUserManager get()
  {
    // Providers are resolved left to right in the parameter order of provideUserManager, so a
    // provider that throws stops the later ones from being called. If the module returns null,
    // checkNotNull throws a NullPointerException carrying this message instead of handing null to
    // the caller.
    return Preconditions.checkNotNull(this.module.provideUserManager(this.contextProvider.get(), this.activityManagerProvider.get(), this.apiManagerProvider.get(), this.trackingManagerProvider.get(), this.managerProvider.get(), this.configurationManagerProvider.get(), this.reminderManagerProvider.get(), this.loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Does the same as the constructor but is typed as the Factory interface, so callers need not
   * name this class.
   */
  public static Factory<IUserManager> create(ManagersModule module, Provider<Context> contextProvider, Provider<IActivityManager> activityManagerProvider, Provider<IApiManager> apiManagerProvider, Provider<ITrackingManager> trackingManagerProvider, Provider<IPreferencesManager> managerProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<IReminderManager> reminderManagerProvider, Provider<IAndroidLogger> loggerProvider)
  {
    return new ManagersModule_ProvideUserManagerFactory(module, contextProvider, activityManagerProvider, apiManagerProvider, trackingManagerProvider, managerProvider, configurationManagerProvider, reminderManagerProvider, loggerProvider);
  }
}
