/*
 * Fills two fields of an App instance from their providers, calling each provider once per
 * injection. The static setters do the same job with values already in hand.
 */
package org.velrebex.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.config.STMWorkerFactory;
import org.velrebex.core.tracking.AdjustAttributionIdsChangeListener;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Supplies the attribution change listener; get() is not called until injectMembers runs.
   */
  private final Provider<AdjustAttributionIdsChangeListener> onAttributionChangedListenerProvider;

  private final Provider<STMWorkerFactory> workerFactoryProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved at construction time.
   */
  public App_MembersInjector(
      Provider<AdjustAttributionIdsChangeListener> onAttributionChangedListenerProvider,
      Provider<STMWorkerFactory> workerFactoryProvider) {
    this.onAttributionChangedListenerProvider = onAttributionChangedListenerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<AdjustAttributionIdsChangeListener> onAttributionChangedListenerProvider,
      Provider<STMWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(onAttributionChangedListenerProvider, workerFactoryProvider);
  }

  /**
   * Sets the listener before the worker factory. Whether each get() returns a new or shared
   * instance depends on the scope of the binding.
   */
  @Override
  public void injectMembers(App instance) {
    injectOnAttributionChangedListener(instance, onAttributionChangedListenerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Writes the field directly, so App must keep it non-private for code in this package to reach
   * it.
   */
  public static void injectOnAttributionChangedListener(App instance,
      AdjustAttributionIdsChangeListener onAttributionChangedListener) {
    instance.onAttributionChangedListener = onAttributionChangedListener;
  }

  public static void injectWorkerFactory(App instance, STMWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
