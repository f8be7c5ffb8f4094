/*
 * Fills the injectable fields of an FAQActivity from eight providers that are stored at
 * construction and only queried when injectMembers runs. The seven inherited fields are handed,
 * provider by provider, to BaseActivity_MembersInjector rather than the binding variant, and no
 * view binder is involved. Afterwards, one ICmsManager value is resolved and written directly into
 * the activity. A static helper offers that last write on its own.
 */
package org.velrebex.app.screens.settings.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseActivity_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

/**
 * Holds only final providers, so a single instance can inject many FAQActivity objects in turn.
 */
public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  /**
   * The only provider whose value this class writes itself; the others are passed on to the base
   * activity's injector.
   */
  private final Provider<ICmsManager> mContentfulManagerProvider;

  /**
   * Arguments are stored as given. The assert checks run only with assertions enabled, so
   * otherwise a null CMS provider shows up as a NullPointerException during injectMembers.
   */
  public FAQActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ICmsManager> mContentfulManagerProvider) {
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
    assert mContentfulManagerProvider != null;
    this.mContentfulManagerProvider = mContentfulManagerProvider;
  }

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  /**
   * Forwards its eight arguments positionally to the constructor and adds no checks of its own.
   */
  public static MembersInjector<FAQActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ICmsManager> mContentfulManagerProvider) {
    return new FAQActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mContentfulManagerProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    // The activity is checked before any provider is consulted, so a null reference leaves every
    // provider unqueried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives providers rather than values, so when each get happens for these
    // seven fields is decided there.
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
    // This write comes after the inherited ones. If get throws, the base fields are already
    // populated while this one stays unassigned.
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }

  /**
   * The single-field counterpart of the last step in injectMembers. A null instance fails on the
   * field access instead of raising the descriptive exception.
   */
  public static void injectMContentfulManager(FAQActivity instance,
      Provider<ICmsManager> mContentfulManagerProvider) {
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }
}
