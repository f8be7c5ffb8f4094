/*
 * Supplies an AlarmManager by reading the Application from a provider and asking SystemModule's
 * provideAlarmManager for the manager, refusing a null result.
 */
package org.velrebex.core.config;

import android.app.AlarmManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideAlarmManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmManager get() {
    // The Application is fetched on each call, and this class keeps no AlarmManager.
    return provideAlarmManager(applicationProvider.get());
  }

  public static SystemModule_ProvideAlarmManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideAlarmManagerFactory(applicationProvider);
  }

  public static AlarmManager provideAlarmManager(Application application) {
    // A null from the module raises a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideAlarmManager(application));
  }
}
