/*
 * Supplies the Appboy instance by passing the Application from a provider to
 * ApplicationModule.AppModule's provideAppboy method and rejecting a null result.
 */
package org.velrebex.app.config;

import android.app.Application;

import com.appboy.Appboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AppModule_ProvideAppboyFactory implements Factory<Appboy> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_AppModule_ProvideAppboyFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Appboy get() {
    // The module is called again on every get(); whether repeated calls share one Appboy depends
    // on provideAppboy, since this method adds no caching of its own.
    return provideAppboy(applicationProvider.get());
  }

  public static ApplicationModule_AppModule_ProvideAppboyFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_AppModule_ProvideAppboyFactory(applicationProvider);
  }

  public static Appboy provideAppboy(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.provideAppboy(application));
  }
}
