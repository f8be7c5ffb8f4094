/*
 * Fills the presenter and connectivityService fields of an already built SplashActivity.
 * injectMembers takes one value from each provider and writes it through the static inject
 * methods, which can also be called directly to set a single field, for example in a test.
 */
package org.velrebex.app.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.main.ConnectivityService;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, connectivityServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // Assigns the field directly, so it cannot be private; whatever value the field held before is
    // overwritten, with no null check on the new one.
    instance.presenter = presenter;
  }

  public static void injectConnectivityService(SplashActivity instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }
}
