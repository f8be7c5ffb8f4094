/*
 * Fills every injected field of FeedItemDetailActivity from ten providers held by this class.
 * injectMembers first hands eight providers to the static helpers of
 * BaseBindingActivity_MembersInjector, which set fields such as the tracking and user managers. It
 * then sets the activity's own mGson and mContentFeedManager. The constructor and create take the
 * providers in the same order, base-class ones first. The two static helpers each set one of the
 * activity's own fields alone, from a provider passed in at call time.
 */
package org.velrebex.app.screens.feed.detail;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class FeedItemDetailActivity_MembersInjector implements MembersInjector<FeedItemDetailActivity> {
  /**
   * This and the next seven providers are never read directly here; they are only handed to
   * BaseBindingActivity_MembersInjector helpers.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  /**
   * The last two providers feed the fields FeedItemDetailActivity declares itself, read in its
   * onCreate and loadFeedNews.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<IContentFeedManager> mContentFeedManagerProvider;

  public FeedItemDetailActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<Gson> mGsonProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    // assert checks run only with assertions enabled; otherwise a null provider is stored and
    // fails at injectMembers time.
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mConfigurationManagerProvider != null;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mViewBinderProvider != null;
    this.mViewBinderProvider = mViewBinderProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mContentFeedManagerProvider != null;
    this.mContentFeedManagerProvider = mContentFeedManagerProvider;
  }

  /**
   * Returns a new injector on every call, holding the providers in the order given.
   */
  public static MembersInjector<FeedItemDetailActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<Gson> mGsonProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    return new FeedItemDetailActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mGsonProvider,
        mContentFeedManagerProvider);
  }

  @Override
  public void injectMembers(FeedItemDetailActivity instance) {
    // A null activity is rejected up front with a clear message rather than failing inside the
    // first helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper calls get() on its provider and writes one field; no step reads a field set by
    // another, so each field is set independently.
    BaseBindingActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
    BaseBindingActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
    // A fresh get() per injection, so each activity instance receives whatever the Gson binding
    // yields for that call.
    instance.mGson = mGsonProvider.get();
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }

  /**
   * Sets one field alone, for when only that member needs setting, in the same way the base
   * helpers are used in injectMembers.
   */
  public static void injectMGson(FeedItemDetailActivity instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMContentFeedManager(
      FeedItemDetailActivity instance,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }
}
