/*
 * Fills the dependency fields of a StackedYouDonatedViewModel from seven providers, which the
 * constructor or the static create factory stores once. Each injectMembers call takes one get()
 * from every provider and writes it straight into the instance's fields: translation manager,
 * Gson, action executor, parser, logger and activity manager first, then the user manager. Because
 * it writes fields directly, those fields must stay non-private and visible from this package. The
 * static injectMUserManager fills only the user manager.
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

public final class StackedYouDonatedViewModel_MembersInjector implements MembersInjector<StackedYouDonatedViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  public StackedYouDonatedViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // without complaint and fails with a NullPointerException only when injectMembers calls get()
    // on it.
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
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * don't depend on this class.
   */
  public static MembersInjector<StackedYouDonatedViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
        return new StackedYouDonatedViewModel_MembersInjector(mTranslationManagerProvider, mGsonProvider, mActionExecutorProvider, mFeedItemActionViewModelParserProvider, mLoggerProvider, mActivityManagerProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(StackedYouDonatedViewModel instance) {
    // Rejects null up front with an explicit message rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether the same object is handed out on every injection depends on how each provider is
    // scoped; this code calls get() once per field per call.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * Sets only mUserManager and has no null check, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectMUserManager(StackedYouDonatedViewModel instance,
      Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }
}
