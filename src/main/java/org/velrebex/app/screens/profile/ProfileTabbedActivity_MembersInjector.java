/*
 * Fills the injected fields of a ProfileTabbedActivity from nine providers. The constructor or
 * create stores the providers once, and each later injectMembers call uses all nine for that
 * activity. Eight of them are passed to static helpers of BaseBindingActivity_MembersInjector for
 * the base-class fields. The onboarding manager is then read directly into the activity's own
 * field, so the base fields are always set before it.
 */
package org.velrebex.app.screens.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class ProfileTabbedActivity_MembersInjector implements MembersInjector<ProfileTabbedActivity> {
  /**
   * Each provider is kept for the injector's whole lifetime and is used again on every injection,
   * so whether two activities share a manager depends on what the provider returns from get().
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  private final Provider<IOnboardingManager> mOnboardingManagerProvider;

  public ProfileTabbedActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {  
    // These null checks run only when Java assertions are enabled. With assertions off, a null
    // provider is stored without complaint and first fails with a NullPointerException when
    // injectMembers uses it.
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
    assert mOnboardingManagerProvider != null;
    this.mOnboardingManagerProvider = mOnboardingManagerProvider;
  }

  public static MembersInjector<ProfileTabbedActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {  
      // Static factory with the same parameter order as the constructor. It adds no checks, so the
      // constructor's assertions are the only guard.
      return new ProfileTabbedActivity_MembersInjector(mActivityManagerProvider, mConfigurationManagerProvider, mTrackingManagerProvider, mTranslationManagerProvider, mStartManagerProvider, mPreferencesManagerProvider, mUserManagerProvider, mViewBinderProvider, mOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(ProfileTabbedActivity instance) {
    // A null activity is rejected before any provider is touched, so a failed call pulls no
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive the provider itself rather than a value, and they run in the same order
    // as the constructor parameters.
    BaseBindingActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
    BaseBindingActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
    // This is the only value not routed through a base helper. It is assigned straight to the
    // field, which must therefore be visible from this package.
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
  }

  /**
   * Fills just the onboarding manager with a single get() call and leaves every other field as it
   * was. A null instance ends in a NullPointerException at the field write.
   */
  public static void injectMOnboardingManager(ProfileTabbedActivity instance, Provider<IOnboardingManager> mOnboardingManagerProvider) {
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
  }
}
