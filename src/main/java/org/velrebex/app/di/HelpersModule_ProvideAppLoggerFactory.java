/*
 * Wraps HelpersModule.provideAppLogger as a Factory with no dependencies. Each get returns the
 * static App.L through the module.
 */
package org.velrebex.app.di;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpersModule_ProvideAppLoggerFactory implements Factory<IAndroidLogger> {
  private final HelpersModule module;

  public HelpersModule_ProvideAppLoggerFactory(HelpersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IAndroidLogger get() {
    // If App.L is null when get runs, checkNotNull throws a NullPointerException with this message
    // instead of injecting a null logger.
    return Preconditions.checkNotNull(
        module.provideAppLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAndroidLogger> create(HelpersModule module) {
    return new HelpersModule_ProvideAppLoggerFactory(module);
  }
}
