/*
 * Supplies the logger returned by HelpersModule.provideViewbinderLogger. It calls that method
 * again on each get() and throws a NullPointerException if it yields null.
 */
package org.velrebex.app.di;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpersModule_ProvideViewbinderLoggerFactory implements Factory<IAndroidLogger> {
  private final HelpersModule module;

  public HelpersModule_ProvideViewbinderLoggerFactory(HelpersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IAndroidLogger get() {
    return Preconditions.checkNotNull(
        module.provideViewbinderLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor; the module reference is the only state it keeps.
   */
  public static Factory<IAndroidLogger> create(HelpersModule module) {
    return new HelpersModule_ProvideViewbinderLoggerFactory(module);
  }
}
