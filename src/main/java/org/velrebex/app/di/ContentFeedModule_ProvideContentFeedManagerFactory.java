/*
 * Adapts ContentFeedModule.provideContentFeedManager to Dagger's Factory interface. It holds the
 * module plus one Provider per method parameter. Each get call pulls a value from every provider
 * and passes them to the module in the method's parameter order. The factory caches nothing, and
 * the module method calls new, so every get builds a fresh ContentFeedManager.
 */
package org.velrebex.app.di;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.user.IUserManager;

public final class ContentFeedModule_ProvideContentFeedManagerFactory implements Factory<IContentFeedManager> {
  private final ContentFeedModule module;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IPreferencesManager> preferencesManagerProvider;

  private final Provider<IAndroidLogger> loggerProvider;

  public ContentFeedModule_ProvideContentFeedManagerFactory(
      ContentFeedModule module,
      Provider<IUserManager> userManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<IAndroidLogger> loggerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null module or provider
    // is stored as is and fails later with a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert configurationManagerProvider != null;
    this.configurationManagerProvider = configurationManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IContentFeedManager get() {
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null, so a null binding never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideContentFeedManager(
            userManagerProvider.get(),
            configurationManagerProvider.get(),
            gsonProvider.get(),
            preferencesManagerProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that does exactly what the constructor does and returns the instance typed as
   * the Factory interface.
   */
  public static Factory<IContentFeedManager> create(
      ContentFeedModule module,
      Provider<IUserManager> userManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<IAndroidLogger> loggerProvider) {
    return new ContentFeedModule_ProvideContentFeedManagerFactory(
        module,
        userManagerProvider,
        configurationManagerProvider,
        gsonProvider,
        preferencesManagerProvider,
        loggerProvider);
  }
}
