/*
 * Creates ErrorReporterWrapper objects, which need no dependencies. The factory holds no state, so
 * create() always returns one shared factory instance. That instance lives in a nested holder
 * class, so it is built on first use through JVM class initialization.
 */
package org.velrebex.core.misc.util.errorreporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorReporterWrapper_Factory implements Factory<ErrorReporterWrapper> {
  @Override
  public ErrorReporterWrapper get() {
    // Each call constructs a fresh wrapper, and the Singleton scope metadata is not enforced here.
    return newInstance();
  }

  public static ErrorReporterWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorReporterWrapper newInstance() {
    return new ErrorReporterWrapper();
  }

  // The class is loaded only when create() first reads INSTANCE, so the JVM initializes the
  // factory once, on first use.
  private static final class InstanceHolder {
    private static final ErrorReporterWrapper_Factory INSTANCE = new ErrorReporterWrapper_Factory();
  }
}
