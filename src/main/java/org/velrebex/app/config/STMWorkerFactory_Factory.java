/*
 * Builds an STMWorkerFactory from five factories that cover token upload, attribution upload,
 * broadcast notifications, friend-donated notifications and reminder creation. The constructor and
 * create only store the five providers. get() resolves each provider and passes the results, in
 * the same order, to newInstance, which calls the STMWorkerFactory constructor. Callers that
 * already hold all five factories can call newInstance directly and skip the providers.
 */
package org.velrebex.app.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.app.notifications.BroadcastNotificationFactory;
import org.velrebex.app.notifications.FriendDonatedNotificationFactory;
import org.velrebex.app.notifications.TokenWorkerFactory;
import org.velrebex.app.reminders.ReminderCreaterFactory;
import org.velrebex.core.tracking.AttributionWorkerFactory;

public final class STMWorkerFactory_Factory implements Factory<STMWorkerFactory> {
  /**
   * Each field stays an unresolved Provider until get() runs, so building this factory creates
   * none of the five dependencies.
   */
  private final Provider<TokenWorkerFactory> tokenUploadFactoryProvider;

  private final Provider<AttributionWorkerFactory> attributionUploadFactoryProvider;

  private final Provider<BroadcastNotificationFactory> broadcastNotificationFactoryProvider;

  private final Provider<FriendDonatedNotificationFactory> friendDonatedNotificationFactoryProvider;

  private final Provider<ReminderCreaterFactory> reminderCreaterFactoryProvider;

  public STMWorkerFactory_Factory(Provider<TokenWorkerFactory> tokenUploadFactoryProvider,
      Provider<AttributionWorkerFactory> attributionUploadFactoryProvider,
      Provider<BroadcastNotificationFactory> broadcastNotificationFactoryProvider,
      Provider<FriendDonatedNotificationFactory> friendDonatedNotificationFactoryProvider,
      Provider<ReminderCreaterFactory> reminderCreaterFactoryProvider) {
    this.tokenUploadFactoryProvider = tokenUploadFactoryProvider;
    this.attributionUploadFactoryProvider = attributionUploadFactoryProvider;
    this.broadcastNotificationFactoryProvider = broadcastNotificationFactoryProvider;
    this.friendDonatedNotificationFactoryProvider = friendDonatedNotificationFactoryProvider;
    this.reminderCreaterFactoryProvider = reminderCreaterFactoryProvider;
  }

  @Override
  public STMWorkerFactory get() {
    // The providers are resolved left to right, from the token factory to the reminder factory. If
    // one throws, the later ones are not resolved and no STMWorkerFactory is built. Each call
    // builds a new instance from whatever the providers return at that moment.
    return newInstance(tokenUploadFactoryProvider.get(), attributionUploadFactoryProvider.get(), broadcastNotificationFactoryProvider.get(), friendDonatedNotificationFactoryProvider.get(), reminderCreaterFactoryProvider.get());
  }

  public static STMWorkerFactory_Factory create(
      Provider<TokenWorkerFactory> tokenUploadFactoryProvider,
      Provider<AttributionWorkerFactory> attributionUploadFactoryProvider,
      Provider<BroadcastNotificationFactory> broadcastNotificationFactoryProvider,
      Provider<FriendDonatedNotificationFactory> friendDonatedNotificationFactoryProvider,
      Provider<ReminderCreaterFactory> reminderCreaterFactoryProvider) {
    return new STMWorkerFactory_Factory(tokenUploadFactoryProvider, attributionUploadFactoryProvider, broadcastNotificationFactoryProvider, friendDonatedNotificationFactoryProvider, reminderCreaterFactoryProvider);
  }

  /**
   * The five parameter types all differ, so swapped arguments fail to compile instead of wiring a
   * dependency into the wrong slot.
   */
  public static STMWorkerFactory newInstance(TokenWorkerFactory tokenUploadFactory,
      AttributionWorkerFactory attributionUploadFactory,
      BroadcastNotificationFactory broadcastNotificationFactory,
      FriendDonatedNotificationFactory friendDonatedNotificationFactory,
      ReminderCreaterFactory reminderCreaterFactory) {
    return new STMWorkerFactory(tokenUploadFactory, attributionUploadFactory, broadcastNotificationFactory, friendDonatedNotificationFactory, reminderCreaterFactory);
  }
}
