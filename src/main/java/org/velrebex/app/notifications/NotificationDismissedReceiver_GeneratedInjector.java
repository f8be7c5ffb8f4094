/*
 * Declares the hook that injects a NotificationDismissedReceiver instance.
 */
package org.velrebex.app.notifications;

public interface NotificationDismissedReceiver_GeneratedInjector {
  void injectNotificationDismissedReceiver(NotificationDismissedReceiver notificationDismissedReceiver);
}
