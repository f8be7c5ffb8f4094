/*
 * Fills the injected fields of a FeedActivity from Dagger Providers. Eight services declared for
 * the base activity are set through BaseBindingActivity_MembersInjector's static helpers. The
 * activity's own mContentFeedManager is then assigned directly. Instances are built through create
 * or the constructor and hold their Providers for later injectMembers calls.
 */
package org.velrebex.app.screens.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.PreferencesManager;
import org.velrebex.app.managers.StartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  /**
   * One Provider per injected field; values are requested at injection time, so whether activities
   * share an instance depends on how each binding is scoped.
   */
  private final Provider<ActivityManager> mActivityManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<StartManager> mStartManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  private final Provider<IContentFeedManager> mContentFeedManagerProvider;

  public FeedActivity_MembersInjector(Provider<ActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<StartManager> mStartManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null Provider is
    // stored and fails later with a NullPointerException once it is used in injectMembers.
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
    assert mContentFeedManagerProvider != null;
    this.mContentFeedManagerProvider = mContentFeedManagerProvider;
  }

  /**
   * Static factory that forwards the nine Providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<FeedActivity> create(
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<StartManager> mStartManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    return new FeedActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mContentFeedManagerProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    // Explicit check so a null activity fails with a clear message instead of somewhere inside a
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the eight fields declared for the base activity through the base injector's static
    // helpers, passing each Provider itself rather than a value.
    BaseBindingActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
    BaseBindingActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
    // Direct field assignment requires mContentFeedManager to be visible from this package; a
    // value is fetched from the Provider again on every injection.
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }

  /**
   * Sets only mContentFeedManager, for callers that inject the activity's own field without
   * touching the base-class ones.
   */
  public static void injectMContentFeedManager(
      FeedActivity instance, Provider<IContentFeedManager> mContentFeedManagerProvider) {
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }
}
