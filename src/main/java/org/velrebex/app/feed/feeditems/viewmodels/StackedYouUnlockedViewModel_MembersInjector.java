/*
 * Fills the dependency fields of a StackedYouUnlockedViewModel from seven providers kept in final
 * fields. injectMembers writes the translation manager, Gson, action executor, parser and logger
 * first. It then writes the activity manager, both through a cast to AbstractFeedItemViewModel and
 * on the instance itself, and sets the view binder last. Fields are written directly, so they need
 * package-visible access. The static injectMViewBinder sets the view binder alone.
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

public final class StackedYouUnlockedViewModel_MembersInjector implements MembersInjector<StackedYouUnlockedViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  public StackedYouUnlockedViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
    // The null checks here are assertions and are active only when assertions are enabled. Without
    // them, a null provider surfaces later as a NullPointerException from injectMembers.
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
   * Static factory that returns the injector as the MembersInjector interface; it does the same as
   * the constructor.
   */
  public static MembersInjector<StackedYouUnlockedViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
        return new StackedYouUnlockedViewModel_MembersInjector(mTranslationManagerProvider, mGsonProvider, mActionExecutorProvider, mFeedItemActionViewModelParserProvider, mLoggerProvider, mActivityManagerProvider, mViewBinderProvider);
  }

  @Override
  public void injectMembers(StackedYouUnlockedViewModel instance) {
    // Fails fast on a null target with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether view models share instances depends on how
    // the providers are scoped.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    ((AbstractFeedItemViewModel)instance).mActivityManager = mActivityManagerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
    // The view model hands this binder to the AvatarsAdapter it builds in setupAdapter, so it must
    // be set before setupAdapter runs.
    instance.mViewBinder = mViewBinderProvider.get();
  }

  /**
   * Sets only the view binder and has no null check on the instance.
   */
  public static void injectMViewBinder(StackedYouUnlockedViewModel instance,
      Provider<IViewBinder> mViewBinderProvider) {
    instance.mViewBinder = mViewBinderProvider.get();
  }
}
