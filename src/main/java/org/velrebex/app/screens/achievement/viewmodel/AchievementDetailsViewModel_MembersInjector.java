/*
 * Fills the four injected fields of the achievement details view model from Dagger providers. The
 * constructor keeps the providers. injectMembers calls get() on each one and stores the result in
 * the matching field, in this order: Gson, translation manager, action parser, activity manager.
 * The static create method and the per-field inject methods let callers do the same work without
 * keeping an injector.
 */
package org.velrebex.app.screens.achievement.viewmodel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.translation.ITranslationManager;

public final class AchievementDetailsViewModel_MembersInjector implements MembersInjector<AchievementDetailsViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  public AchievementDetailsViewModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on its first get()
    // call.
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mFeedItemActionViewModelParserProvider != null;
    this.mFeedItemActionViewModelParserProvider = mFeedItemActionViewModelParserProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  public static MembersInjector<AchievementDetailsViewModel> create(
      Provider<Gson> mGsonProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    return new AchievementDetailsViewModel_MembersInjector(
        mGsonProvider,
        mTranslationManagerProvider,
        mFeedItemActionViewModelParserProvider,
        mActivityManagerProvider);
  }

  @Override
  public void injectMembers(AchievementDetailsViewModel instance) {
    // A null view model is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so whether separate view models share one Gson or manager
    // instance depends on that provider.
    instance.mGson = mGsonProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  /**
   * Each static injector sets exactly one field and leaves the others as they are; the instance
   * must not be null.
   */
  public static void injectMGson(AchievementDetailsViewModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMTranslationManager(AchievementDetailsViewModel instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMFeedItemActionViewModelParser(AchievementDetailsViewModel instance,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider) {
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
  }

  public static void injectMActivityManager(AchievementDetailsViewModel instance,
      Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
