/*
 * Creates DebugDataProvider instances from an AndroidDataProvider and the Application. The two
 * providers are stored at construction, then resolved in declaration order on each get() and
 * handed to newInstance. The scope metadata marks the type as Singleton, yet get() keeps no
 * instance. Any single shared copy must therefore come from whatever wraps this factory.
 */
package org.velrebex.core.misc;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.misc.util.AndroidDataProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugDataProvider_Factory implements Factory<DebugDataProvider> {
  private final Provider<AndroidDataProvider> androidDataProvider;

  private final Provider<Application> contextProvider;

  public DebugDataProvider_Factory(Provider<AndroidDataProvider> androidDataProvider,
      Provider<Application> contextProvider) {
    this.androidDataProvider = androidDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugDataProvider get() {
    // The argument order matches the DebugDataProvider constructor, with the data provider first
    // and the context second.
    return newInstance(androidDataProvider.get(), contextProvider.get());
  }

  public static DebugDataProvider_Factory create(
      Provider<AndroidDataProvider> androidDataProvider, Provider<Application> contextProvider) {
    // Each create() call returns a new factory, which holds the providers without resolving them
    // until get() runs.
    return new DebugDataProvider_Factory(androidDataProvider, contextProvider);
  }

  // Builds directly from already resolved dependencies, bypassing any scoping.
  public static DebugDataProvider newInstance(AndroidDataProvider androidDataProvider,
      Application context) {
    return new DebugDataProvider(androidDataProvider, context);
  }
}
