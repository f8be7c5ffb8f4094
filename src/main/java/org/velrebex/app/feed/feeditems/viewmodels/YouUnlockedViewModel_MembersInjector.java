/*
 * Implements Dagger's MembersInjector for YouUnlockedViewModel. It holds one Provider for each
 * injected field, and on injectMembers it asks each provider for a value and assigns it directly
 * to the instance. Seven fields are set in all. Only mUserManager is declared in
 * YouUnlockedViewModel; the other six are reached through its AbstractFeedItemViewModel
 * superclass. The injector keeps no state apart from its final providers, so one instance can
 * inject many view models.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class YouUnlockedViewModel_MembersInjector implements MembersInjector<YouUnlockedViewModel> {
  /**
   * get() is called on every provider at each injection, so whether two view models share an
   * instance depends on how each provider is scoped.
   */
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  public YouUnlockedViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mActionExecutorProvider != null;
    this.mActionExecutorProvider = mActionExecutorProvider;
    assert mFeedItemActionViewModelParserProvider != null;
    this.mFeedItemActionViewModelParserProvider = mFeedItemActionViewModelParserProvider;
    assert mLoggerProvider != null;
    this.mLoggerProvider = mLoggerProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * Static factory that matches the constructor; arguments must be given in the same order as the
   * fields.
   */
  public static MembersInjector<YouUnlockedViewModel> create(Provider<ITranslationManager> mTranslationManagerProvider, Provider<Gson> mGsonProvider, Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider, Provider<IActionParser> mFeedItemActionViewModelParserProvider, Provider<IAndroidLogger> mLoggerProvider, Provider<IActivityManager> mActivityManagerProvider, Provider<IUserManager> mUserManagerProvider) {  
      return new YouUnlockedViewModel_MembersInjector(mTranslationManagerProvider, mGsonProvider, mActionExecutorProvider, mFeedItemActionViewModelParserProvider, mLoggerProvider, mActivityManagerProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(YouUnlockedViewModel instance) {
    // An explicit check, so a null target fails with a clear message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in this order, and the user manager comes last.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
    // mUserManager has package access in YouUnlockedViewModel, so this class must stay in the same
    // package to assign it.
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * Sets only the user manager and leaves the inherited fields untouched.
   */
  public static void injectMUserManager(YouUnlockedViewModel instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }
}
