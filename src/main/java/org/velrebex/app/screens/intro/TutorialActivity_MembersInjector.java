/*
 * Fills nine manager fields of a TutorialActivity from Dagger providers that are handed over once
 * at construction and kept for the injector's lifetime. The static create factory passes its
 * arguments straight to the constructor. injectMembers then reads every provider in turn and
 * writes each result directly into the activity's fields, so those fields must be reachable from
 * this package. The static injectM… methods do the same for a single field with a provider passed
 * in, so a caller can set one dependency without building an injector.
 */
package org.velrebex.app.screens.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class TutorialActivity_MembersInjector
    implements MembersInjector<TutorialActivity> {
  /**
   * Provider for the activity manager. Like the eight fields below it, it is final and only read
   * in injectMembers, so injecting from a different provider means building a new injector.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<ICmsManager> mContentfulManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<ICurrentExperimentsManager> mCurrentExperimentsManagerProvider;

  public TutorialActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<ICurrentExperimentsManager> mCurrentExperimentsManagerProvider) {
    // Java asserts run only when assertions are enabled. In a normal run a null provider is stored
    // without complaint and fails with a NullPointerException only at the first injectMembers
    // call.
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mContentfulManagerProvider != null;
    this.mContentfulManagerProvider = mContentfulManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mConfigurationManagerProvider != null;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
    assert mCurrentExperimentsManagerProvider != null;
    this.mCurrentExperimentsManagerProvider = mCurrentExperimentsManagerProvider;
  }

  /**
   * Static factory with the same nine parameters in the same order as the constructor; it adds no
   * checks of its own.
   */
  public static MembersInjector<TutorialActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<ICurrentExperimentsManager> mCurrentExperimentsManagerProvider) {
    return new TutorialActivity_MembersInjector(
        mActivityManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mPreferencesManagerProvider,
        mContentfulManagerProvider,
        mUserManagerProvider,
        mConfigurationManagerProvider,
        mStartManagerProvider,
        mCurrentExperimentsManagerProvider);
  }

  /**
   * Each call asks every provider again through get(), so injecting twice may hand the activity
   * new objects or the same ones, depending on how each provider was bound. Fields are filled in
   * declaration order. If a provider's get() throws, the fields before it are already set and the
   * ones after it keep their old values.
   */
  @Override
  public void injectMembers(TutorialActivity instance) {
    // Rejects a null instance up front with an explicit message, rather than failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mContentfulManager = mContentfulManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mConfigurationManager = mConfigurationManagerProvider.get();
    instance.mStartManager = mStartManagerProvider.get();
    instance.mCurrentExperimentsManager = mCurrentExperimentsManagerProvider.get();
  }

  /**
   * Sets only mActivityManager. Unlike injectMembers it has no null check, so a null instance
   * fails with a plain NullPointerException on the field write; the eight methods below follow the
   * same pattern for their own fields.
   */
  public static void injectMActivityManager(
      TutorialActivity instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMTrackingManager(
      TutorialActivity instance, Provider<ITrackingManager> mTrackingManagerProvider) {
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static void injectMTranslationManager(
      TutorialActivity instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMPreferencesManager(
      TutorialActivity instance, Provider<IPreferencesManager> mPreferencesManagerProvider) {
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }

  public static void injectMContentfulManager(
      TutorialActivity instance, Provider<ICmsManager> mContentfulManagerProvider) {
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }

  public static void injectMUserManager(
      TutorialActivity instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMConfigurationManager(
      TutorialActivity instance, Provider<IConfigurationManager> mConfigurationManagerProvider) {
    instance.mConfigurationManager = mConfigurationManagerProvider.get();
  }

  public static void injectMStartManager(
      TutorialActivity instance, Provider<IStartManager> mStartManagerProvider) {
    instance.mStartManager = mStartManagerProvider.get();
  }

  public static void injectMCurrentExperimentsManager(
      TutorialActivity instance,
      Provider<ICurrentExperimentsManager> mCurrentExperimentsManagerProvider) {
    instance.mCurrentExperimentsManager = mCurrentExperimentsManagerProvider.get();
  }
}
