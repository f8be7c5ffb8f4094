/*
 * Builds GeneralErrorHandler objects from a connectivity service and an Activity. Each get() reads
 * both providers and passes the values to newInstance, which calls the constructor, so every get()
 * returns a new handler.
 */
package org.velrebex.app.payments.paymenterror;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.app.main.ConnectivityService;

public final class GeneralErrorHandler_Factory implements Factory<GeneralErrorHandler> {
  private final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Supplies an Activity, which becomes the handler's context argument.
   */
  private final Provider<Activity> contextProvider;

  public GeneralErrorHandler_Factory(Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Activity> contextProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralErrorHandler get() {
    return newInstance(connectivityServiceProvider.get(), contextProvider.get());
  }

  public static GeneralErrorHandler_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Activity> contextProvider) {
    return new GeneralErrorHandler_Factory(connectivityServiceProvider, contextProvider);
  }

  /**
   * Skips the providers entirely, so a caller can build a handler directly from values it already
   * holds.
   */
  public static GeneralErrorHandler newInstance(ConnectivityService connectivityService,
      Activity context) {
    return new GeneralErrorHandler(connectivityService, context);
  }
}
