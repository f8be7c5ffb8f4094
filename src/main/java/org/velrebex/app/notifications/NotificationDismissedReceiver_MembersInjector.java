/*
 * Supplies NotificationDismissedReceiver with its NotificationHandler by assigning a field on an
 * existing receiver object. injectMembers draws one handler from the provider and passes it to
 * injectNotificationHandler.
 */
package org.velrebex.app.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  private final Provider<NotificationHandler> notificationHandlerProvider;

  public NotificationDismissedReceiver_MembersInjector(
      Provider<NotificationHandler> notificationHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static MembersInjector<NotificationDismissedReceiver> create(
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new NotificationDismissedReceiver_MembersInjector(notificationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  /**
   * Writes the field directly, so notificationHandler must not be private. The static form lets a
   * caller inject a handler it already holds.
   */
  public static void injectNotificationHandler(NotificationDismissedReceiver instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
