/*
 * Creates LocaleConfigurer objects, which need no dependencies. create hands out one shared
 * factory.
 */
package org.velrebex.app.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleConfigurer_Factory implements Factory<LocaleConfigurer> {
  @Override
  public LocaleConfigurer get() {
    return newInstance();
  }

  public static LocaleConfigurer_Factory create() {
    // The holder is loaded on the first call, so the shared factory is built lazily and once,
    // under the JVM's class-initialisation lock.
    return InstanceHolder.INSTANCE;
  }

  public static LocaleConfigurer newInstance() {
    return new LocaleConfigurer();
  }

  private static final class InstanceHolder {
    static final LocaleConfigurer_Factory INSTANCE = new LocaleConfigurer_Factory();
  }
}
