/*
 * Fills the injectable fields of a BaseStackedViewModel, including the inherited ones, from the
 * same six providers the base injector uses. BaseStackedViewModel declares its own
 * mActivityManager, which hides the base field, so injectMembers writes both: the cast reaches the
 * base-class field and the plain assignment reaches the subclass one. The type parameter T only
 * carries the view model's data type through; nothing here depends on it.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.feed.models.data.FeedItemData;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.translation.ITranslationManager;

public final class BaseStackedViewModel_MembersInjector<T extends FeedItemData>
    implements MembersInjector<BaseStackedViewModel<T>> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  public BaseStackedViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // With assertions disabled, a null provider is accepted here and only fails at injection time.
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
  }

  /**
   * Generic factory, so callers get an injector typed for their own FeedItemData subtype.
   */
  public static <T extends FeedItemData> MembersInjector<BaseStackedViewModel<T>> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    return new BaseStackedViewModel_MembersInjector<T>(
        mTranslationManagerProvider,
        mGsonProvider,
        mActionExecutorProvider,
        mFeedItemActionViewModelParserProvider,
        mLoggerProvider,
        mActivityManagerProvider);
  }

  @Override
  public void injectMembers(BaseStackedViewModel<T> instance) {
    // Checked before any provider is touched, so a null instance causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited package-private fields are written directly, which works because this class shares
    // the view model's package.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    ((AbstractFeedItemViewModel) instance).mActivityManager = mActivityManagerProvider.get();
    // Two separate get() calls fill the base and subclass fields, so both refer to the same
    // IActivityManager only if the provider returns the same object each time.
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  /**
   * Sets only the subclass field; the hidden base-class field is left untouched.
   */
  public static <T extends FeedItemData> void injectMActivityManager(
      BaseStackedViewModel<T> instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
