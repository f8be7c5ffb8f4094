/*
 * Supplies a PackageManager by passing the provider's Application into SystemModule's
 * providePackageManager; a null result is rejected.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvidePackageManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    // Looks up the Application and calls the module on every request; this class holds nothing but
    // the provider.
    return providePackageManager(applicationProvider.get());
  }

  public static SystemModule_ProvidePackageManagerFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvidePackageManagerFactory(applicationProvider);
  }

  public static PackageManager providePackageManager(Application application) {
    // Works without a factory instance when an Application is already at hand; null module output
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.providePackageManager(application));
  }
}
