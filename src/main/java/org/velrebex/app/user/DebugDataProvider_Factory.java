/*
 * Builds DebugDataProvider by wrapping the instance from an AndroidDataProvider provider; get
 * resolves that provider and passes the result through newInstance to the constructor.
 */
package org.velrebex.app.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here: get still builds a new DebugDataProvider on every
 * call, so a single shared instance depends on whatever caches this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugDataProvider_Factory implements Factory<DebugDataProvider> {
  private final Provider<AndroidDataProvider> androidDataProvider;

  private DebugDataProvider_Factory(Provider<AndroidDataProvider> androidDataProvider) {
    this.androidDataProvider = androidDataProvider;
  }

  @Override
  public DebugDataProvider get() {
    return newInstance(androidDataProvider.get());
  }

  public static DebugDataProvider_Factory create(
      Provider<AndroidDataProvider> androidDataProvider) {
    return new DebugDataProvider_Factory(androidDataProvider);
  }

  public static DebugDataProvider newInstance(AndroidDataProvider androidDataProvider) {
    return new DebugDataProvider(androidDataProvider);
  }
}
