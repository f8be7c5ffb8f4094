/*
 * Fills a null feed item view model's dependencies under Dagger's MembersInjector contract. Six
 * providers are captured once in the constructor. Every injectMembers call reads one value from
 * each provider and assigns it to the matching field of the instance passed in. The static create
 * method simply forwards to the constructor.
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

public final class NullFeedItemViewModel_MembersInjector
    implements MembersInjector<NullFeedItemViewModel> {
  /**
   * Each provider is final and assigned once; the binding behind it decides whether get yields a
   * shared or a new object.
   */
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>>
      mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  public NullFeedItemViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // The null checks apply only with JVM assertions enabled; without them a null provider is kept
    // and surfaces as a NullPointerException when injectMembers calls get on it.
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
   * Factory method taking arguments in the constructor's order and exposing only the
   * MembersInjector interface.
   */
  public static MembersInjector<NullFeedItemViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    return new NullFeedItemViewModel_MembersInjector(
        mTranslationManagerProvider,
        mGsonProvider,
        mActionExecutorProvider,
        mFeedItemActionViewModelParserProvider,
        mLoggerProvider,
        mActivityManagerProvider);
  }

  @Override
  public void injectMembers(NullFeedItemViewModel instance) {
    // Fails fast on a null target with a descriptive message rather than on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow declaration order and call get on every injection, one call per provider
    // per instance; if a provider throws, the later fields are left unassigned.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
