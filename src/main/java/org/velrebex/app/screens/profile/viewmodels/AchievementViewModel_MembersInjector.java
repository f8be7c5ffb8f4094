/*
 * Fills the three injected fields of an AchievementViewModel from Providers supplied at
 * construction. injectMembers rejects a null target, then calls get() on each provider in turn and
 * assigns each result directly to its field. Each injection therefore takes whatever instance the
 * provider returns at that moment. The static methods set a single field the same way without an
 * injector instance.
 */
package org.velrebex.app.screens.profile.viewmodels;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.managers.interfaces.IActivityManager;

public final class AchievementViewModel_MembersInjector
    implements MembersInjector<AchievementViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  public AchievementViewModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, at get() during injection.
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mFeedItemActionViewModelParserProvider != null;
    this.mFeedItemActionViewModelParserProvider = mFeedItemActionViewModelParserProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  public static MembersInjector<AchievementViewModel> create(
      Provider<Gson> mGsonProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    return new AchievementViewModel_MembersInjector(
        mGsonProvider, mFeedItemActionViewModelParserProvider, mActivityManagerProvider);
  }

  @Override
  public void injectMembers(AchievementViewModel instance) {
    // Fails at once with an explicit message, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do not check the instance for null.
   */
  public static void injectMGson(AchievementViewModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMFeedItemActionViewModelParser(
      AchievementViewModel instance, Provider<IActionParser> mFeedItemActionViewModelParserProvider) {
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
  }

  public static void injectMActivityManager(
      AchievementViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
