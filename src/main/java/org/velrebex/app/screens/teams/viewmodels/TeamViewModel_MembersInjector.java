/*
 * Fills the three injected fields of TeamViewModel from providers. create or the constructor
 * captures the providers, and injectMembers pulls one value from each on every call and writes it
 * straight into the fields. Each static inject method sets a single field from a given provider,
 * for callers that need only that dependency.
 */
package org.velrebex.app.screens.teams.viewmodels;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.managers.interfaces.IActivityManager;

public final class TeamViewModel_MembersInjector implements MembersInjector<TeamViewModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<IActionParser> mFeedItemActionViewModelParserProvider;
  private final Provider<IActivityManager> mActivityManagerProvider;

  public TeamViewModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mFeedItemActionViewModelParserProvider != null;
    this.mFeedItemActionViewModelParserProvider = mFeedItemActionViewModelParserProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  public static MembersInjector<TeamViewModel> create(
      Provider<Gson> mGsonProvider,
      Provider<IActionParser> mFeedItemActionViewModelParserProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    return new TeamViewModel_MembersInjector(
        mGsonProvider, mFeedItemActionViewModelParserProvider, mActivityManagerProvider);
  }

  @Override
  public void injectMembers(TeamViewModel instance) {
    // Rejects null up front, so the error message names the cause instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection, so whether two view-models share an
    // instance depends on how the provider is scoped.
    instance.mGson = mGsonProvider.get();
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMGson(TeamViewModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMFeedItemActionViewModelParser(
      TeamViewModel instance, Provider<IActionParser> mFeedItemActionViewModelParserProvider) {
    instance.mFeedItemActionViewModelParser = mFeedItemActionViewModelParserProvider.get();
  }

  public static void injectMActivityManager(
      TeamViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
