/*
 * Fills the injectable fields of an AbstractFeedItemViewModel from six Dagger providers. The
 * providers are stored once at construction, and injectMembers calls get on each of them every
 * time it runs, so whether view models share instances depends on how those providers are scoped.
 * The class sits in the same package as the view model, which lets it write the package-private
 * fields mTranslationManager, mGson, mLogger and mActivityManager directly. The static inject
 * methods each set a single field for callers that need only one member.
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

public final class AbstractFeedItemViewModel_MembersInjector
    implements MembersInjector<AbstractFeedItemViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  public AbstractFeedItemViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later when get is called on it.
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
   * Static factory taking the same arguments in the same order as the constructor, with no extra
   * logic.
   */
  public static MembersInjector<AbstractFeedItemViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    return new AbstractFeedItemViewModel_MembersInjector(
        mTranslationManagerProvider,
        mGsonProvider,
        mActionExecutorProvider,
        mFeedItemActionViewModelParserProvider,
        mLoggerProvider,
        mActivityManagerProvider);
  }

  @Override
  public void injectMembers(AbstractFeedItemViewModel instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() result on every call, so injecting the same instance twice may
    // replace its collaborators with other objects.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  /**
   * Each static helper writes one field from its provider without the null check that
   * injectMembers applies.
   */
  public static void injectMTranslationManager(
      AbstractFeedItemViewModel instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMGson(
      AbstractFeedItemViewModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMActionExecutor(
      AbstractFeedItemViewModel instance,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider) {
    instance.mActionExecutor = mActionExecutorProvider.get();
  }

  public static void injectMFeedItemActionViewModelParser(
      AbstractFeedItemViewModel instance,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider) {
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
  }

  public static void injectMLogger(
      AbstractFeedItemViewModel instance, Provider<IAndroidLogger> mLoggerProvider) {
    instance.mLogger = mLoggerProvider.get();
  }

  public static void injectMActivityManager(
      AbstractFeedItemViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
