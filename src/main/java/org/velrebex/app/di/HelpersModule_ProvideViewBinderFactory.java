/*
 * Supplies an IViewBinder by taking a context, two loggers, a configuration manager and a
 * translation manager from stored providers and passing them to HelpersModule.provideViewBinder.
 * Construction only stores the providers and fetches nothing. Each get() call asks every provider
 * again and calls the module method again, so whether one binder is reused depends on how the
 * caller caches this factory. If the module method returns null, get() throws a
 * NullPointerException with the message below instead of returning it.
 */
package org.velrebex.app.di;

import android.content.Context;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.translation.ITranslationManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class HelpersModule_ProvideViewBinderFactory implements Factory<IViewBinder> {
  private final HelpersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAndroidLogger> loggerProvider;

  /**
   * This is a second logger source with the same type as loggerProvider. The two are told apart
   * only by their position in the constructor and in the module call, so swapping them compiles
   * without complaint.
   */
  private final Provider<IAndroidLogger> appLoggerProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<ITranslationManager> translationManagerProvider;

  public HelpersModule_ProvideViewBinderFactory(
      HelpersModule module,
      Provider<Context> contextProvider,
      Provider<IAndroidLogger> loggerProvider,
      Provider<IAndroidLogger> appLoggerProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<ITranslationManager> translationManagerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored here and fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert appLoggerProvider != null;
    this.appLoggerProvider = appLoggerProvider;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
    assert translationManagerProvider != null;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public IViewBinder get() {
    // The providers are asked in parameter order: context, logger, app logger, configuration, then
    // translation.
    return Preconditions.checkNotNull(
        module.provideViewBinder(
            contextProvider.get(),
            loggerProvider.get(),
            appLoggerProvider.get(),
            configurationManagerProvider.get(),
            translationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the constructor and takes the same six arguments in the same
   * order.
   */
  public static Factory<IViewBinder> create(
      HelpersModule module,
      Provider<Context> contextProvider,
      Provider<IAndroidLogger> loggerProvider,
      Provider<IAndroidLogger> appLoggerProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<ITranslationManager> translationManagerProvider) {
    return new HelpersModule_ProvideViewBinderFactory(
        module,
        contextProvider,
        loggerProvider,
        appLoggerProvider,
        configurationManagerProvider,
        translationManagerProvider);
  }
}
