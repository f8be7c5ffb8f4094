/*
 * Fills the seven dependency fields of a StackedFriendDonatedViewModel from Provider objects
 * stored at construction. injectMembers calls get() on each provider and writes the results into
 * the instance, and it asks the activity manager provider twice. injectMViewBinder sets only the
 * view binder, using a provider passed in by the caller. The stored providers are the only state,
 * so one injector can serve many instances.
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

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class StackedFriendDonatedViewModel_MembersInjector
    implements MembersInjector<StackedFriendDonatedViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>>
      mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  /**
   * The asserts only take effect with assertions enabled. Without them a null provider is stored
   * and fails later inside injectMembers. Every parameter type is distinct, so a swapped argument
   * order does not compile.
   */
  public StackedFriendDonatedViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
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
    assert mViewBinderProvider != null;
    this.mViewBinderProvider = mViewBinderProvider;
  }

  /**
   * Builds the injector exactly as the constructor does, but returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<StackedFriendDonatedViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
    return new StackedFriendDonatedViewModel_MembersInjector(
        mTranslationManagerProvider,
        mGsonProvider,
        mActionExecutorProvider,
        mFeedItemActionViewModelParserProvider,
        mLoggerProvider,
        mActivityManagerProvider,
        mViewBinderProvider);
  }

  /**
   * A null instance throws before any provider is called. Fields are written in declaration order,
   * so a provider that throws leaves the earlier fields set and the later ones untouched. Each
   * call makes a new round of get() calls, so sharing objects between instances depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(StackedFriendDonatedViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    // sets the field declared in AbstractFeedItemViewModel
    ((AbstractFeedItemViewModel) instance).mActivityManager = mActivityManagerProvider.get();
    // Without a cast, the name resolves through the static type StackedFriendDonatedViewModel. The
    // provider is called a second time here, so an unscoped provider can give this field a
    // different object from the one written just above.
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mViewBinder = mViewBinderProvider.get();
  }

  /**
   * Sets only mViewBinder from the given provider and does no null check on the instance.
   */
  public static void injectMViewBinder(
      StackedFriendDonatedViewModel instance, Provider<IViewBinder> mViewBinderProvider) {
    instance.mViewBinder = mViewBinderProvider.get();
  }
}
