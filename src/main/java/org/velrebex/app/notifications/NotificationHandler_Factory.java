/*
 * Builds a NotificationHandler around a NotificationPersister. Each get takes a persister from the
 * provider and creates a new handler, while newInstance accepts the persister directly. The
 * persister's scope decides whether handlers share the same persister.
 */
package org.velrebex.app.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  private final Provider<NotificationPersister> notificationPersisterProvider;

  public NotificationHandler_Factory(Provider<NotificationPersister> notificationPersisterProvider) {
    this.notificationPersisterProvider = notificationPersisterProvider;
  }

  @Override
  public NotificationHandler get() {
    return newInstance(notificationPersisterProvider.get());
  }

  public static NotificationHandler_Factory create(
      Provider<NotificationPersister> notificationPersisterProvider) {
    return new NotificationHandler_Factory(notificationPersisterProvider);
  }

  public static NotificationHandler newInstance(NotificationPersister notificationPersister) {
    return new NotificationHandler(notificationPersister);
  }
}
