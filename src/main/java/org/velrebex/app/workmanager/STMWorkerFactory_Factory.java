/*
 * Assembles an STMWorkerFactory from four other factories: a TokenWorkerFactory, an
 * AttributionWorkerFactory, a ReminderCreaterFactory and an ActionPosterWorkerFactory. create()
 * stores a provider for each one. get() reads all four and passes them to newInstance(), which
 * calls the STMWorkerFactory constructor with them in the same order. The scope metadata records
 * no scope and nothing is cached here, so each get() yields a separate STMWorkerFactory.
 */
package org.velrebex.app.workmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.reminders.ReminderCreaterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class STMWorkerFactory_Factory implements Factory<STMWorkerFactory> {
  /**
   * get() reads the four providers in declaration order, and each one feeds the constructor
   * argument at the same position.
   */
  private final Provider<TokenWorkerFactory> tokenUploadFactoryProvider;

  private final Provider<AttributionWorkerFactory> attributionUploadFactoryProvider;

  private final Provider<ReminderCreaterFactory> reminderCreaterFactoryProvider;

  private final Provider<ActionPosterWorkerFactory> actionPosterWorkerFactoryProvider;

  private STMWorkerFactory_Factory(Provider<TokenWorkerFactory> tokenUploadFactoryProvider,
      Provider<AttributionWorkerFactory> attributionUploadFactoryProvider,
      Provider<ReminderCreaterFactory> reminderCreaterFactoryProvider,
      Provider<ActionPosterWorkerFactory> actionPosterWorkerFactoryProvider) {
    this.tokenUploadFactoryProvider = tokenUploadFactoryProvider;
    this.attributionUploadFactoryProvider = attributionUploadFactoryProvider;
    this.reminderCreaterFactoryProvider = reminderCreaterFactoryProvider;
    this.actionPosterWorkerFactoryProvider = actionPosterWorkerFactoryProvider;
  }

  /**
   * Every provider's get() runs before the constructor does, so an exception from any of them
   * means no STMWorkerFactory is created.
   */
  @Override
  public STMWorkerFactory get() {
    return newInstance(tokenUploadFactoryProvider.get(), attributionUploadFactoryProvider.get(), reminderCreaterFactoryProvider.get(), actionPosterWorkerFactoryProvider.get());
  }

  public static STMWorkerFactory_Factory create(
      Provider<TokenWorkerFactory> tokenUploadFactoryProvider,
      Provider<AttributionWorkerFactory> attributionUploadFactoryProvider,
      Provider<ReminderCreaterFactory> reminderCreaterFactoryProvider,
      Provider<ActionPosterWorkerFactory> actionPosterWorkerFactoryProvider) {
    return new STMWorkerFactory_Factory(tokenUploadFactoryProvider, attributionUploadFactoryProvider, reminderCreaterFactoryProvider, actionPosterWorkerFactoryProvider);
  }

  public static STMWorkerFactory newInstance(TokenWorkerFactory tokenUploadFactory,
      AttributionWorkerFactory attributionUploadFactory,
      ReminderCreaterFactory reminderCreaterFactory,
      ActionPosterWorkerFactory actionPosterWorkerFactory) {
    return new STMWorkerFactory(tokenUploadFactory, attributionUploadFactory, reminderCreaterFactory, actionPosterWorkerFactory);
  }
}
