/*
 * Supplies the device Locale from SystemModule's provideDeviceLocale, which takes no inputs,
 * through one shared stateless factory instance.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class SystemModule_ProvideDeviceLocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return provideDeviceLocale();
  }

  public static SystemModule_ProvideDeviceLocaleFactory create() {
    // Every call returns the same factory, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static Locale provideDeviceLocale() {
    // A null Locale from the module is refused with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideDeviceLocale());
  }

  /**
   * The holder class is loaded, and the instance built, only on first access to INSTANCE, and the
   * JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final SystemModule_ProvideDeviceLocaleFactory INSTANCE = new SystemModule_ProvideDeviceLocaleFactory();
  }
}
