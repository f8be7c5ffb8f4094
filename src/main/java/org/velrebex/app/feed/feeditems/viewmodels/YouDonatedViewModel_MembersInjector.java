/*
 * Supplies YouDonatedViewModel with its seven dependencies. The providers are captured at
 * construction, then injectMembers asks each one for a value and assigns it to the matching field
 * of the given view model. The shared feed-item fields are filled first and the user manager last;
 * the view model reads the current user from that manager. injectMUserManager lets code reset just
 * that field from a provider.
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

public final class YouDonatedViewModel_MembersInjector implements MembersInjector<YouDonatedViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  public YouDonatedViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
    // These assertions guard each provider only when the runtime enables them. With assertions
    // off, nulls are accepted here and fail at the first get().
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
   * Gives the same result as the constructor, exposed through the MembersInjector type.
   */
  public static MembersInjector<YouDonatedViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
        return new YouDonatedViewModel_MembersInjector(mTranslationManagerProvider, mGsonProvider, mActionExecutorProvider, mFeedItemActionViewModelParserProvider, mLoggerProvider, mActivityManagerProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(YouDonatedViewModel instance) {
    // Throws an explicit NullPointerException with a message instead of the one the first
    // assignment would throw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injectMembers call, so repeated injections may receive new
    // objects unless the provider caches them.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
    // Must be set before any of YouDonatedViewModel's user getters run, because they use
    // mUserManager without a check.
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * Has no null check on the instance; passing null throws when the field is assigned.
   */
  public static void injectMUserManager(YouDonatedViewModel instance,
      Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }
}
