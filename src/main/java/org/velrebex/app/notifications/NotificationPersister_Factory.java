/*
 * Creates NotificationPersister objects from the Application, which is passed to the constructor
 * as its context. Each get draws the Application from the provider and builds a new persister.
 */
package org.velrebex.app.notifications;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPersister_Factory implements Factory<NotificationPersister> {
  private final Provider<Application> contextProvider;

  public NotificationPersister_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPersister get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPersister_Factory create(Provider<Application> contextProvider) {
    return new NotificationPersister_Factory(contextProvider);
  }

  public static NotificationPersister newInstance(Application context) {
    return new NotificationPersister(context);
  }
}
