/*
 * Fills a MainActivity's dependencies from seventeen Provider instances that are kept from
 * construction onward. A caller builds the injector through create or the constructor, then calls
 * injectMembers on an existing activity. Eight providers go to BaseBindingActivity_MembersInjector
 * for the inherited fields. The other nine are read here with get() and their results are written
 * straight into MainActivity's fields. The public static inject methods each set one of those nine
 * fields on their own, without the rest of the set.
 */
package org.velrebex.app.screens.main;

import android.app.NotificationManager;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.api.IApiManager;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

/**
 * The only state is the providers, so one injector can fill any number of activities. Each
 * injectMembers call reads the nine directly used providers again instead of reusing earlier
 * values.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The first eight providers back fields declared on the base activity. They are passed on unread
   * to BaseBindingActivity_MembersInjector.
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
   * The providers from here down to mOnboardingManagerProvider back fields declared on
   * MainActivity itself, and injectMembers reads them directly.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<IApiManager> mApiManagerProvider;

  private final Provider<IPaymentManager> mPaymentManagerProvider;

  /**
   * Backs MainActivity's mContentfulManager field, whose element type is ICmsManager.
   */
  private final Provider<ICmsManager> mContentfulManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<ICurrentExperimentsManager> mCurrentExperimentsManagerProvider;

  private final Provider<IShareManager> mShareManagerProvider;

  private final Provider<IContentFeedManager> mContentFeedManagerProvider;

  private final Provider<IOnboardingManager> mOnboardingManagerProvider;

  /**
   * Every parameter has a distinct Provider type, so a call with the arguments out of order fails
   * to compile instead of wiring the wrong manager.
   */
  public MainActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<Gson> mGsonProvider,
      Provider<IApiManager> mApiManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<ICurrentExperimentsManager> mCurrentExperimentsManagerProvider,
      Provider<IShareManager> mShareManagerProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // as given, and for the nine read here it fails with a NullPointerException at the get() call
    // in injectMembers.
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
    assert mApiManagerProvider != null;
    this.mApiManagerProvider = mApiManagerProvider;
    assert mPaymentManagerProvider != null;
    this.mPaymentManagerProvider = mPaymentManagerProvider;
    assert mContentfulManagerProvider != null;
    this.mContentfulManagerProvider = mContentfulManagerProvider;
    assert mNotificationManagerProvider != null;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    assert mCurrentExperimentsManagerProvider != null;
    this.mCurrentExperimentsManagerProvider = mCurrentExperimentsManagerProvider;
    assert mShareManagerProvider != null;
    this.mShareManagerProvider = mShareManagerProvider;
    assert mContentFeedManagerProvider != null;
    this.mContentFeedManagerProvider = mContentFeedManagerProvider;
    assert mOnboardingManagerProvider != null;
    this.mOnboardingManagerProvider = mOnboardingManagerProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the injector typed as
   * MembersInjector<MainActivity>.
   */
  public static MembersInjector<MainActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<Gson> mGsonProvider,
      Provider<IApiManager> mApiManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<ICurrentExperimentsManager> mCurrentExperimentsManagerProvider,
      Provider<IShareManager> mShareManagerProvider,
      Provider<IContentFeedManager> mContentFeedManagerProvider,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {
    return new MainActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mGsonProvider,
        mApiManagerProvider,
        mPaymentManagerProvider,
        mContentfulManagerProvider,
        mNotificationManagerProvider,
        mCurrentExperimentsManagerProvider,
        mShareManagerProvider,
        mContentFeedManagerProvider,
        mOnboardingManagerProvider);
  }

  /**
   * Overwrites the fields on every call, so a second call replaces each injected value with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null activity up front with an explicit message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, through the base class's static helpers. Those helpers
    // receive the provider itself rather than a resolved value.
    BaseBindingActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(
        instance, mConfigurationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(
        instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(
        instance, mPreferencesManagerProvider);
    BaseBindingActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
    // The get() calls run in field order. If one provider throws, the fields after it stay unset
    // and the exception propagates out of injectMembers.
    instance.mGson = mGsonProvider.get();
    instance.mApiManager = mApiManagerProvider.get();
    instance.mPaymentManager = mPaymentManagerProvider.get();
    instance.mContentfulManager = mContentfulManagerProvider.get();
    instance.mNotificationManager = mNotificationManagerProvider.get();
    instance.mCurrentExperimentsManager = mCurrentExperimentsManagerProvider.get();
    instance.mShareManager = mShareManagerProvider.get();
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
  }

  /**
   * Sets only mGson and has no null check. For a null instance, Java evaluates the provider's
   * get() first and then throws a NullPointerException at the assignment.
   */
  public static void injectMGson(MainActivity instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Same pattern for mApiManager: one get() call and one field write, with no other field touched.
   */
  public static void injectMApiManager(MainActivity instance, Provider<IApiManager> mApiManagerProvider) {
    instance.mApiManager = mApiManagerProvider.get();
  }

  public static void injectMPaymentManager(MainActivity instance,
      Provider<IPaymentManager> mPaymentManagerProvider) {
    instance.mPaymentManager = mPaymentManagerProvider.get();
  }

  public static void injectMContentfulManager(MainActivity instance,
      Provider<ICmsManager> mContentfulManagerProvider) {
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }

  public static void injectMNotificationManager(MainActivity instance,
      Provider<NotificationManager> mNotificationManagerProvider) {
    // Stores whatever the provider returns as the activity's Android NotificationManager.
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  public static void injectMCurrentExperimentsManager(MainActivity instance,
      Provider<ICurrentExperimentsManager> mCurrentExperimentsManagerProvider) {
    instance.mCurrentExperimentsManager = mCurrentExperimentsManagerProvider.get();
  }

  public static void injectMShareManager(MainActivity instance,
      Provider<IShareManager> mShareManagerProvider) {
    instance.mShareManager = mShareManagerProvider.get();
  }

  public static void injectMContentFeedManager(MainActivity instance,
      Provider<IContentFeedManager> mContentFeedManagerProvider) {
    instance.mContentFeedManager = mContentFeedManagerProvider.get();
  }

  public static void injectMOnboardingManager(MainActivity instance,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {
    // Like the other single-field helpers, this can fill the field on an activity that never went
    // through injectMembers, leaving all other fields as they were.
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
  }
}
