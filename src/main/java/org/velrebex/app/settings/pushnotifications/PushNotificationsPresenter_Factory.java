/*
 * Creates PushNotificationsPresenter objects. It draws a PushNotificationManager, a
 * PushNotificationView and a SettingsCoordinator from three providers kept since construction and
 * hands them to newInstance, which calls the presenter's constructor. The view comes from a
 * provider, so whoever wires this factory decides which view instance each presenter receives.
 * create mirrors the constructor for static use.
 */
package org.velrebex.app.settings.pushnotifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.app.settings.SettingsCoordinator;

public final class PushNotificationsPresenter_Factory implements Factory<PushNotificationsPresenter> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<PushNotificationView> viewProvider;

  private final Provider<SettingsCoordinator> settingsCoordinatorProvider;

  public PushNotificationsPresenter_Factory(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushNotificationView> viewProvider,
      Provider<SettingsCoordinator> settingsCoordinatorProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.viewProvider = viewProvider;
    this.settingsCoordinatorProvider = settingsCoordinatorProvider;
  }

  /**
   * The argument order passed to newInstance must match the presenter constructor: manager, then
   * view, then coordinator. Each call yields a new presenter.
   */
  @Override
  public PushNotificationsPresenter get() {
    return newInstance(pushNotificationManagerProvider.get(), viewProvider.get(), settingsCoordinatorProvider.get());
  }

  public static PushNotificationsPresenter_Factory create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushNotificationView> viewProvider,
      Provider<SettingsCoordinator> settingsCoordinatorProvider) {
    return new PushNotificationsPresenter_Factory(pushNotificationManagerProvider, viewProvider, settingsCoordinatorProvider);
  }

  public static PushNotificationsPresenter newInstance(
      PushNotificationManager pushNotificationManager, PushNotificationView view,
      SettingsCoordinator settingsCoordinator) {
    return new PushNotificationsPresenter(pushNotificationManager, view, settingsCoordinator);
  }
}
