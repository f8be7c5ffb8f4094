/*
 * Supplies a WindowManager to Dagger by obtaining the Application from its provider and passing it
 * to SystemModule's provideWindowManager, refusing a null return.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideWindowManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowManager get() {
    // Each call fetches the Application again and repeats the module call; no manager is cached
    // here.
    return provideWindowManager(applicationProvider.get());
  }

  public static SystemModule_ProvideWindowManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideWindowManagerFactory(applicationProvider);
  }

  public static WindowManager provideWindowManager(Application application) {
    // A null WindowManager from the module produces a NullPointerException instead of a null
    // injection.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideWindowManager(application));
  }
}
