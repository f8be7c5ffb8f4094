/*
 * Fills the injected fields of a ProfileAchievementsFragment from seven providers. The providers
 * are stored once at construction. Each injectMembers call hands six of them to static helpers of
 * BaseFragment_MembersInjector and the view binder provider to
 * BaseBindingFragment_MembersInjector. All fields set here are handled by those helpers, so this
 * injector has no per-field static method of its own.
 */
package org.velrebex.app.screens.profile.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingFragment_MembersInjector;
import org.velrebex.app.core.BaseFragment_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class ProfileAchievementsFragment_MembersInjector implements MembersInjector<ProfileAchievementsFragment> {
  /**
   * Unlike the activity injectors, the field and parameter order begins with the start manager,
   * and create must pass its arguments in this same order.
   */
  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  public ProfileAchievementsFragment_MembersInjector(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {  
    // The assertions take effect only with assertions enabled. Without them a null provider is
    // kept and fails on first use in injectMembers.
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
  }

  public static MembersInjector<ProfileAchievementsFragment> create(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {  
      // The factory forwards its arguments unchanged and adds no checks beyond the constructor's
      // assertions.
      return new ProfileAchievementsFragment_MembersInjector(mStartManagerProvider, mConfigurationManagerProvider, mActivityManagerProvider, mTrackingManagerProvider, mTranslationManagerProvider, mUserManagerProvider, mViewBinderProvider);
  }

  @Override
  public void injectMembers(ProfileAchievementsFragment instance) {
    // A null fragment is refused before any helper runs, so no field is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The six BaseFragment fields are set first and the view binder last. Each helper receives a
    // provider rather than a value, so any lookup happens inside that helper.
    BaseFragment_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider);
    BaseFragment_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseFragment_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseFragment_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseFragment_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingFragment_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
  }
}
