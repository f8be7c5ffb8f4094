/*
 * Supplies an ICurrentExperimentsManager by fetching configuration, the user manager, Gson and a
 * logger from stored providers and passing them to
 * ManagersModule.provideCurrentExperimentsManager. The constructor stores the providers only. Each
 * get() asks them all and calls the module method again. If the module method returns null, get()
 * throws a NullPointerException.
 */
package org.velrebex.app.di;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.user.IUserManager;

public final class ManagersModule_ProvideCurrentExperimentsManagerFactory implements Factory<ICurrentExperimentsManager> {
  private final ManagersModule module;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  /**
   * The user manager is built from configuration among other things. This provider and
   * configurationManagerProvider hand over the same configuration object only if that binding is
   * cached by the caller.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IAndroidLogger> loggerProvider;

  public ManagersModule_ProvideCurrentExperimentsManagerFactory(
      ManagersModule module,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<IAndroidLogger> loggerProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider surfaces on the
    // first get().
    assert module != null;
    this.module = module;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ICurrentExperimentsManager get() {
    // The providers are asked in parameter order: configuration, user, Gson, then logger.
    return Preconditions.checkNotNull(
        module.provideCurrentExperimentsManager(
            configurationManagerProvider.get(),
            userManagerProvider.get(),
            gsonProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor with the same parameters.
   */
  public static Factory<ICurrentExperimentsManager> create(
      ManagersModule module,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<IAndroidLogger> loggerProvider) {
    return new ManagersModule_ProvideCurrentExperimentsManagerFactory(
        module,
        configurationManagerProvider,
        userManagerProvider,
        gsonProvider,
        loggerProvider);
  }
}
