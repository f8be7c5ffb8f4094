/*
 * Fills seven fields of a MainActivity with its dependencies. The instance method injectMembers
 * asks each stored Provider for a value and passes it to the matching static setter, in a fixed
 * order. The static setters can also be called directly with values already in hand. Each setter
 * writes straight into an activity field, so those fields must be reachable from this package.
 * Other activity code should run only after injectMembers has set them.
 */
package org.velrebex.app.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.auth.facebook.FacebookLoginHandler;
import org.velrebex.app.auth.google.GoogleLoginHandler;
import org.velrebex.app.connectdonations.ConnectDonationsPresenter;
import org.velrebex.app.main.badge.BadgePresenter;
import org.velrebex.app.notifications.NotificationHandler;
import org.velrebex.core.experiment.ExperimentsManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs, and
   * each later call asks the providers again.
   */
  private final Provider<FacebookLoginHandler> facebookLoginHandlerProvider;

  private final Provider<GoogleLoginHandler> googleLoginHandlerProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ConnectDonationsPresenter> connectDonationsPresenterProvider;

  private final Provider<BadgePresenter> badgePresenterProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  /**
   * Only stores the seven providers and never calls get(), so building this object resolves no
   * dependency.
   */
  public MainActivity_MembersInjector(Provider<FacebookLoginHandler> facebookLoginHandlerProvider,
      Provider<GoogleLoginHandler> googleLoginHandlerProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ConnectDonationsPresenter> connectDonationsPresenterProvider,
      Provider<BadgePresenter> badgePresenterProvider,
      Provider<ExperimentsManager> experimentsManagerProvider) {
    this.facebookLoginHandlerProvider = facebookLoginHandlerProvider;
    this.googleLoginHandlerProvider = googleLoginHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.connectDonationsPresenterProvider = connectDonationsPresenterProvider;
    this.badgePresenterProvider = badgePresenterProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks or caching.
   */
  public static MembersInjector<MainActivity> create(
      Provider<FacebookLoginHandler> facebookLoginHandlerProvider,
      Provider<GoogleLoginHandler> googleLoginHandlerProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ConnectDonationsPresenter> connectDonationsPresenterProvider,
      Provider<BadgePresenter> badgePresenterProvider,
      Provider<ExperimentsManager> experimentsManagerProvider) {
    return new MainActivity_MembersInjector(facebookLoginHandlerProvider, googleLoginHandlerProvider, presenterProvider, notificationHandlerProvider, connectDonationsPresenterProvider, badgePresenterProvider, experimentsManagerProvider);
  }

  /**
   * Dependencies are resolved one at a time, each get() just before its own assignment, from the
   * Facebook handler first to the experiments manager last. If, say, the third provider throws,
   * the two login handlers are already set while the presenter and every later field stay
   * untouched.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectFacebookLoginHandler(instance, facebookLoginHandlerProvider.get());
    injectGoogleLoginHandler(instance, googleLoginHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectConnectDonationsPresenter(instance, connectDonationsPresenterProvider.get());
    injectBadgePresenter(instance, badgePresenterProvider.get());
    injectExperimentsManager(instance, experimentsManagerProvider.get());
  }

  /**
   * Each static setter overwrites whatever the field held, with no null check, so passing null
   * leaves that field null.
   */
  public static void injectFacebookLoginHandler(MainActivity instance,
      FacebookLoginHandler facebookLoginHandler) {
    instance.facebookLoginHandler = facebookLoginHandler;
  }

  public static void injectGoogleLoginHandler(MainActivity instance,
      GoogleLoginHandler googleLoginHandler) {
    instance.googleLoginHandler = googleLoginHandler;
  }

  /**
   * MainPresenter_Factory builds a presenter with its own FacebookLoginHandler provider. Whether
   * that handler is the same object as the activity's facebookLoginHandler depends on how both
   * providers are bound.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotificationHandler(MainActivity instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectConnectDonationsPresenter(MainActivity instance,
      ConnectDonationsPresenter connectDonationsPresenter) {
    instance.connectDonationsPresenter = connectDonationsPresenter;
  }

  public static void injectBadgePresenter(MainActivity instance, BadgePresenter badgePresenter) {
    instance.badgePresenter = badgePresenter;
  }

  public static void injectExperimentsManager(MainActivity instance,
      ExperimentsManager experimentsManager) {
    instance.experimentsManager = experimentsManager;
  }
}
