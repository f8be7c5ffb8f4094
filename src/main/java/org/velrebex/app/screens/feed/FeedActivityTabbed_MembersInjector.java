/*
 * Fills the injectable fields of a FeedActivityTabbed activity from eight javax.inject Providers
 * given to the constructor. injectMembers checks the target, passes the seven inherited fields to
 * BaseActivity_MembersInjector's static helpers in constructor order, and finally assigns
 * mOnboardingManager directly. Every call resolves each provider afresh with get(), so provider
 * scope decides sharing. create simply forwards to the constructor, and injectMOnboardingManager
 * sets the one activity-level field by itself.
 */
package org.velrebex.app.screens.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseActivity_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class FeedActivityTabbed_MembersInjector
    implements MembersInjector<FeedActivityTabbed> {
  /**
   * Field order here follows constructor parameter order, which differs from the fragment
   * injector's order; only the positions within this class's constructor and create matter.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IOnboardingManager> mOnboardingManagerProvider;

  public FeedActivityTabbed_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {
    // Assertions are active only with assertions enabled on the JVM; with them off, a null
    // provider is accepted here and surfaces as a NullPointerException when injectMembers calls
    // get().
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
    assert mOnboardingManagerProvider != null;
    this.mOnboardingManagerProvider = mOnboardingManagerProvider;
  }

  /**
   * Forwards the same providers unchanged; parameter order must stay identical to the
   * constructor's.
   */
  public static MembersInjector<FeedActivityTabbed> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {
    return new FeedActivityTabbed_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(FeedActivityTabbed instance) {
    // Rejects a null target before any provider is resolved, so no get() is called for a failed
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set through the base injector, keeping their access rules in the base
    // class; they are all filled before mOnboardingManager.
    BaseActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseActivity_MembersInjector.injectMConfigurationManager(
        instance, mConfigurationManagerProvider);
    BaseActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseActivity_MembersInjector.injectMTranslationManager(
        instance, mTranslationManagerProvider);
    BaseActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseActivity_MembersInjector.injectMPreferencesManager(
        instance, mPreferencesManagerProvider);
    BaseActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    // Written directly, so mOnboardingManager must be visible from this package in
    // FeedActivityTabbed.
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
  }

  /**
   * Has no null check on instance, so a null activity throws NullPointerException on the
   * assignment rather than the explicit message used by injectMembers.
   */
  public static void injectMOnboardingManager(
      FeedActivityTabbed instance, Provider<IOnboardingManager> mOnboardingManagerProvider) {
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
  }
}
