/*
 * Supplies an ICmsManager by fetching a context, configuration, Gson, a translation manager and a
 * logger from stored providers and handing them to ManagersModule.provideContentfulManager. The
 * constructor only keeps the providers. Each get() asks every provider and calls the module method
 * again, so a single shared instance depends on how this factory is wrapped. If the module method
 * returns null, get() throws a NullPointerException.
 */
package org.velrebex.app.di;

import android.content.Context;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.translation.ITranslationManager;

public final class ManagersModule_ProvideContentfulManagerFactory implements Factory<ICmsManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * provideContentfulManager declares the "realTranslationManager" qualifier, but this class
   * accepts any ITranslationManager provider. The caller must hand in the real one.
   */
  private final Provider<ITranslationManager> translationManagerProvider;

  private final Provider<IAndroidLogger> loggerProvider;

  public ManagersModule_ProvideContentfulManagerFactory(
      ManagersModule module,
      Provider<Context> contextProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ITranslationManager> translationManagerProvider,
      Provider<IAndroidLogger> loggerProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert translationManagerProvider != null;
    this.translationManagerProvider = translationManagerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ICmsManager get() {
    // Every provider is asked on every call, including the context, in the order context,
    // configuration, Gson, translation, logger.
    return Preconditions.checkNotNull(
        module.provideContentfulManager(
            contextProvider.get(),
            configurationManagerProvider.get(),
            gsonProvider.get(),
            translationManagerProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor with the same argument order.
   */
  public static Factory<ICmsManager> create(
      ManagersModule module,
      Provider<Context> contextProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ITranslationManager> translationManagerProvider,
      Provider<IAndroidLogger> loggerProvider) {
    return new ManagersModule_ProvideContentfulManagerFactory(
        module,
        contextProvider,
        configurationManagerProvider,
        gsonProvider,
        translationManagerProvider,
        loggerProvider);
  }
}
