/*
 * Fills the injectable fields of a FeedActivityTabFragment from eight javax.inject Providers
 * supplied at construction. injectMembers first hands the six base-class fields to
 * BaseFragment_MembersInjector's static helpers, then writes the fragment's own mViewBinder and
 * mContentFeedManager directly. Each injection calls get() once per provider, so scoping decides
 * whether the fragment receives shared or fresh objects. The two static inject methods set a
 * single fragment-level field on their own, and create is a factory that forwards to the
 * constructor unchanged.
 */
package org.velrebex.app.screens.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseFragment_MembersInjector;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class FeedActivityTabFragment_MembersInjector
    implements MembersInjector<FeedActivityTabFragment> {
  /**
   * Providers, not resolved values, are kept, so every injectMembers call asks each provider again
   * instead of reusing an object from an earlier injection.
   */
  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  private final Provider<IContentFeedManager> mContentFeedManagerProvider;

  public FeedActivityTabFragment_MembersInjector(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later with a NullPointerException at get() inside injectMembers.
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
    assert mConfigurationManagerProvider != null;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mViewBinderProvider != null;
    this.mViewBinderProvider = mViewBinderProvider;
    assert mContentFeedManagerProvider != null;
    this.mContentFeedManagerProvider = mContentFeedManagerProvider;
  }

  /**
   * Same eight providers in the same order as the constructor; it adds no checks of its own beyond
   * the constructor's asserts.
   */
  public static MembersInjector<FeedActivityTabFragment> create(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    return new FeedActivityTabFragment_MembersInjector(
        mStartManagerProvider,
        mConfigurationManagerProvider,
        mActivityManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mContentFeedManagerProvider);
  }

  @Override
  public void injectMembers(FeedActivityTabFragment instance) {
    // Fails with an explicit message before any provider is queried, so no get() side effects
    // happen for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go through the base injector's static helpers, which keeps those fields
    // out of this class's reach; they are all set before the two fragment-level fields below.
    BaseFragment_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseFragment_MembersInjector.injectMConfigurationManager(
        instance, mConfigurationManagerProvider);
    BaseFragment_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseFragment_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseFragment_MembersInjector.injectMTranslationManager(
        instance, mTranslationManagerProvider);
    BaseFragment_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    // Direct field writes require mViewBinder and mContentFeedManager to be non-private in
    // FeedActivityTabFragment, since this class lives in the same package.
    instance.mViewBinder = mViewBinderProvider.get();
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check on instance here, so a null target throws a plain
   * NullPointerException on the assignment.
   */
  public static void injectMViewBinder(
      FeedActivityTabFragment instance, Provider<IViewBinder> mViewBinderProvider) {
    instance.mViewBinder = mViewBinderProvider.get();
  }

  /**
   * Sets only the feed manager field; calling it alone leaves the base-class fields and the view
   * binder untouched.
   */
  public static void injectMContentFeedManager(
      FeedActivityTabFragment instance,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }
}
