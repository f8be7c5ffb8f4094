/*
 * Provides Resources through Dagger by handing the Application from its provider to SystemModule's
 * provideResources and checking that the result is not null.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public SystemModule_ProvideResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The provider is consulted on each call and the Resources are not stored, so each request
    // goes back to the module method.
    return provideResources(applicationProvider.get());
  }

  public static SystemModule_ProvideResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new SystemModule_ProvideResourcesFactory(applicationProvider);
  }

  public static Resources provideResources(Application application) {
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideResources(application));
  }
}
