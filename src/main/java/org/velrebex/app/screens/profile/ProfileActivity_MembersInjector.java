/*
 * Fills a ProfileActivity's dependency fields from ten javax.inject Providers, as a Dagger
 * MembersInjector. The constructor or the static create stores the providers. injectMembers first
 * hands seven providers to BaseActivity_MembersInjector's static helpers for the base-class
 * fields. It then sets the three ProfileActivity fields itself by calling get() on the remaining
 * providers. The static injectM helpers each set one field. Every injectMembers call asks the
 * providers again, so whether instances are shared depends on how each provider is scoped.
 */
package org.velrebex.app.screens.profile;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseActivity_MembersInjector;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.PreferencesManager;
import org.velrebex.app.managers.ShareManager;
import org.velrebex.app.managers.StartManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Providers are kept rather than resolved values, so each later injection asks them again
   * through get().
   */
  private final Provider<ActivityManager> mActivityManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<StartManager> mStartManagerProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IPaymentManager> mPaymentManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareManager> mShareManagerProvider;

  public ProfileActivity_MembersInjector(
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<StartManager> mStartManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareManager> mShareManagerProvider) {
    // Java assert checks only run when assertions are enabled. Without them a null provider is
    // stored anyway and fails later with a NullPointerException when it is used.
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
    assert mPaymentManagerProvider != null;
    this.mPaymentManagerProvider = mPaymentManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mShareManagerProvider != null;
    this.mShareManagerProvider = mShareManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<StartManager> mStartManagerProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareManager> mShareManagerProvider) {
    return new ProfileActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mPaymentManagerProvider,
        mGsonProvider,
        mShareManagerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so no get() call runs
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before ProfileActivity's own. These seven helpers receive the
    // providers rather than values, so resolution happens inside BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseActivity_MembersInjector.injectMConfigurationManager(
        instance, mConfigurationManagerProvider);
    BaseActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseActivity_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
    BaseActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    // These direct writes need mPaymentManager, mGson and mShareManager to be non-private in
    // ProfileActivity, which is in this same package.
    instance.mPaymentManager = mPaymentManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mShareManager = mShareManagerProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field helpers have no null check. With a null instance, get()
   * still runs, and then the field write throws a NullPointerException.
   */
  public static void injectMPaymentManager(
      ProfileActivity instance, Provider<IPaymentManager> mPaymentManagerProvider) {
    instance.mPaymentManager = mPaymentManagerProvider.get();
  }

  public static void injectMGson(ProfileActivity instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMShareManager(
      ProfileActivity instance, Provider<ShareManager> mShareManagerProvider) {
    instance.mShareManager = mShareManagerProvider.get();
  }
}
