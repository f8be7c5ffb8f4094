/*
 * Supplies an ActivityManager obtained from the Application by SystemModule's shared INSTANCE.
 * Each get() resolves the Application provider and forwards it to the static provide method.
 * Callers that already hold an Application can use that static method directly.
 */
package org.velrebex.core.config;

import android.app.ActivityManager;
import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SystemModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideActivityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityManager get() {
    // The binding has no qualifier and no scope, so each call returns whatever the module yields
    // for the current Application.
    return provideActivityManager(applicationProvider.get());
  }

  public static SystemModule_ProvideActivityManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideActivityManagerFactory(applicationProvider);
  }

  public static ActivityManager provideActivityManager(Application application) {
    // A null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideActivityManager(application));
  }
}
