/*
 * Fills an FAQActivity's injected fields from four providers. The base activity's activity,
 * tracking and translation managers are set through BaseActivity_MembersInjector, then the
 * activity's own CMS manager is set. create wraps the four providers into one injector.
 * injectMembers asks each provider once per call, so whether instances are shared depends on the
 * providers.
 */
package org.velrebex.app.screens.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.core.BaseActivity_MembersInjector;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.TranslationManager;
import org.velrebex.app.tracking.TrackingManager;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<ActivityManager> mActivityManagerProvider;
  private final Provider<TrackingManager> mTrackingManagerProvider;
  private final Provider<TranslationManager> mTranslationManagerProvider;
  private final Provider<ContentfulManager> mContentfulManagerProvider;

  public FAQActivity_MembersInjector(
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<TranslationManager> mTranslationManagerProvider,
      Provider<ContentfulManager> mContentfulManagerProvider) {  
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider surfaces later as a NullPointerException in injectMembers.
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mContentfulManagerProvider != null;
    this.mContentfulManagerProvider = mContentfulManagerProvider;
  }

  @Override
  public void injectMembers(FAQActivity instance) {
  // A null target fails fast with an explicit message before any provider is queried.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  BaseActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseActivity_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }

  public static MembersInjector<FAQActivity> create(
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<TranslationManager> mTranslationManagerProvider,
      Provider<ContentfulManager> mContentfulManagerProvider) {  
    return new FAQActivity_MembersInjector(
        mActivityManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mContentfulManagerProvider);
  }

  /**
   * Sets only the CMS manager, for callers that inject this single field.
   */
  public static void injectMContentfulManager(
      FAQActivity instance, Provider<ContentfulManager> mContentfulManagerProvider) {
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }
}
