/*
 * Supplies a ConnectivityService built by ApplicationModule.AppModule from the Application; the
 * provider field is named for a context but carries the Application type.
 */
package org.velrebex.app.config;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.main.ConnectivityService;

public final class ApplicationModule_AppModule_ProvideConnectivityServiceFactory implements Factory<ConnectivityService> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_AppModule_ProvideConnectivityServiceFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityService get() {
    // The Application is resolved only when get() runs, and each call repeats the module call with
    // no caching here.
    return provideConnectivityService(contextProvider.get());
  }

  public static ApplicationModule_AppModule_ProvideConnectivityServiceFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_AppModule_ProvideConnectivityServiceFactory(contextProvider);
  }

  public static ConnectivityService provideConnectivityService(Application context) {
    // A null from provideConnectivityService surfaces as NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.provideConnectivityService(context));
  }
}
