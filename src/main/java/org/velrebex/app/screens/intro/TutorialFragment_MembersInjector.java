/*
 * Fills the manager fields a TutorialFragment inherits, using six providers stored when the
 * injector is built. create wraps the constructor. injectMembers then hands each provider,
 * together with the fragment, to the matching static method of BaseFragment_MembersInjector. This
 * injector sets no fields of its own; every field it fills is handled by the base-class helpers.
 */
package org.velrebex.app.screens.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseFragment_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  /**
   * The six provider fields are final and set once. Each call to injectMembers reads them again,
   * so one injector can serve any number of fragments.
   */
  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  public TutorialFragment_MembersInjector(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored without complaint.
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
  }

  /**
   * Only wraps the constructor, passing the six providers in the same order.
   */
  public static MembersInjector<TutorialFragment> create(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
    return new TutorialFragment_MembersInjector(
        mStartManagerProvider,
        mConfigurationManagerProvider,
        mActivityManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mUserManagerProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // Rejects a null fragment before any of the six base-class injections runs on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, not a value taken from it. The six calls run in
    // order, so if one throws, the fields set by the earlier calls stay set.
    BaseFragment_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider);
    BaseFragment_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseFragment_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseFragment_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseFragment_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
  }
}
