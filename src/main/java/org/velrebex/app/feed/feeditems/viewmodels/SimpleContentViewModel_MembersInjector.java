/*
 * Fills the nine dependency fields of a SimpleContentViewModel from nine Provider objects. The
 * constructor and the static create factory take the providers in the same order and only store
 * them. injectMembers later calls get() on each provider and writes the results into the
 * instance's fields, while the three static inject methods each set one field from a provider
 * passed in by the caller. The stored providers are the only state, so one injector can fill any
 * number of instances one after another.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.content.Context;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.translation.ITranslationManager;

public final class SimpleContentViewModel_MembersInjector
    implements MembersInjector<SimpleContentViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>>
      mActionExecutorProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ICmsManager> mContentfulManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IContentFeedManager> mContentFeedManagerProvider;

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null provider is stored
   * as is and fails with a NullPointerException the first time injectMembers calls get() on it.
   * All nine provider types differ, so passing two arguments in swapped positions does not
   * compile.
   */
  public SimpleContentViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<Context> contextProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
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
    assert mContentfulManagerProvider != null;
    this.mContentfulManagerProvider = mContentfulManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mContentFeedManagerProvider != null;
    this.mContentFeedManagerProvider = mContentFeedManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so the caller depends only on
   * that interface and not on this concrete class.
   */
  public static MembersInjector<SimpleContentViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IAndroidLogger> mLoggerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<Context> contextProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    return new SimpleContentViewModel_MembersInjector(
        mTranslationManagerProvider,
        mGsonProvider,
        mActionExecutorProvider,
        mFeedItemActionViewModelParserProvider,
        mLoggerProvider,
        mActivityManagerProvider,
        mContentfulManagerProvider,
        contextProvider,
        mContentFeedManagerProvider);
  }

  /**
   * A null instance is rejected before any provider is called. Each get() runs again for every
   * instance, so whether two view models share one object depends on how the provider is scoped.
   * Fields are written in a fixed order: if a provider throws partway through, the fields before
   * it are already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(SimpleContentViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mLogger = mLoggerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mContentfulManager = mContentfulManagerProvider.get();
    instance.context = contextProvider.get();
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }

  /**
   * Sets only the content manager field, from the provider given here rather than from a stored
   * one. The instance is not null-checked, so a null instance ends in a NullPointerException.
   */
  public static void injectMContentfulManager(
      SimpleContentViewModel instance, Provider<ICmsManager> mContentfulManagerProvider) {
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }

  /**
   * Sets only the context field from the given provider; as with the other single-field helpers,
   * the instance is not null-checked.
   */
  public static void injectContext(
      SimpleContentViewModel instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the content feed manager field, calling get() once on the given provider.
   */
  public static void injectMContentFeedManager(
      SimpleContentViewModel instance,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }
}
