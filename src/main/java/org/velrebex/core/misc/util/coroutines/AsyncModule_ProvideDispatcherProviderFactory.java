/*
 * Supplies the DispatcherProvider returned by the AsyncModule singleton, through one shared
 * factory instance with no state.
 */
package org.velrebex.core.misc.util.coroutines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsyncModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static AsyncModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    // If the module method returns null, this throws instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(AsyncModule.INSTANCE.provideDispatcherProvider());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class defers building the single instance until create first touches it.
     */
    private static final AsyncModule_ProvideDispatcherProviderFactory INSTANCE = new AsyncModule_ProvideDispatcherProviderFactory();
  }
}
