/*
 * Exposes a DebugInternalErrorOverride under the InternalErrorOverride type. get() resolves the
 * debug override from its provider, and the static provideIntervalErrorOverride passes it to
 * NetworkModule.INSTANCE. The module's return value is what Dagger injects wherever
 * InternalErrorOverride is requested.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.core.misc.util.network.DebugInternalErrorOverride;
import org.velrebex.core.misc.util.network.InternalErrorOverride;

public final class NetworkModule_ProvideIntervalErrorOverrideFactory implements Factory<InternalErrorOverride> {
  /**
   * The provider is resolved only inside get(), so the debug override is not requested until an
   * InternalErrorOverride is needed.
   */
  private final Provider<DebugInternalErrorOverride> debugInternalErrorOverrideProvider;

  public NetworkModule_ProvideIntervalErrorOverrideFactory(
      Provider<DebugInternalErrorOverride> debugInternalErrorOverrideProvider) {
    this.debugInternalErrorOverrideProvider = debugInternalErrorOverrideProvider;
  }

  @Override
  public InternalErrorOverride get() {
    return provideIntervalErrorOverride(debugInternalErrorOverrideProvider.get());
  }

  public static NetworkModule_ProvideIntervalErrorOverrideFactory create(
      Provider<DebugInternalErrorOverride> debugInternalErrorOverrideProvider) {
    return new NetworkModule_ProvideIntervalErrorOverrideFactory(debugInternalErrorOverrideProvider);
  }

  public static InternalErrorOverride provideIntervalErrorOverride(
      DebugInternalErrorOverride debugInternalErrorOverride) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIntervalErrorOverride(debugInternalErrorOverride));
  }
}
