/*
 * Fills the dependency fields of an achievement details screen from Dagger providers. The
 * constructor stores all eight providers. Later, injectMembers calls get() on each provider and
 * writes the results into the instance. It sets the fields shared with its base screen class
 * first, through that class's injector, and then its own user manager field. The static create
 * method and injectMembers-style helper injectMUserManager let the same work be done without
 * holding an instance of this class.
 */
package org.velrebex.app.screens.achievement;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class AchievementDetailsActivity_MembersInjector implements MembersInjector<AchievementDetailsActivity> {
  /**
   * Providers are stored, not their values, so nothing is resolved until injectMembers runs, and
   * each later call asks its provider again.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  public AchievementDetailsActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException only on its first get() call.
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
  }

  /**
   * Builds an injector from the same eight providers, in the same order as the constructor, and
   * returns it under the MembersInjector interface.
   */
  public static MembersInjector<AchievementDetailsActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
    return new AchievementDetailsActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider);
  }

  @Override
  public void injectMembers(AchievementDetailsActivity instance) {
    // A null screen is rejected before any provider is asked for a value, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are set first, in this fixed order, through the base class's static
    // injectors; the screen's own field is assigned last.
    BaseBindingActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
    BaseBindingActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
    // The user manager provider is asked a second time here, for the screen's own field, so
    // whether this field and the one set on the base class hold the same object depends on that
    // provider.
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * Sets only the screen's own user manager field and leaves the base class fields untouched; the
   * instance must not be null.
   */
  public static void injectMUserManager(AchievementDetailsActivity instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }
}
