/*
 * Fills the injected fields of SimpleContenfulActivity from nine providers, using the same pattern
 * as the news-detail injector. The constructor and the static create factory take the providers in
 * one fixed order and store them after assert-only null checks. injectMembers first sets the eight
 * base binding activity fields through the base injector's static helpers, then assigns
 * mContentfulManager and mUserManager on the instance directly. The two static inject methods each
 * set one of those directly assigned fields, for callers that inject fields one by one.
 */
package org.velrebex.app.screens.various;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class SimpleContenfulActivity_MembersInjector
    implements MembersInjector<SimpleContenfulActivity> {
  /**
   * The first eight providers match the base binding activity's fields in the order injectMembers
   * uses them; the ICmsManager provider feeds this activity's own content-manager field.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;
  private final Provider<IConfigurationManager> mConfigurationManagerProvider;
  private final Provider<ITrackingManager> mTrackingManagerProvider;
  private final Provider<ITranslationManager> mTranslationManagerProvider;
  private final Provider<IStartManager> mStartManagerProvider;
  private final Provider<IPreferencesManager> mPreferencesManagerProvider;
  private final Provider<IUserManager> mUserManagerProvider;
  private final Provider<IViewBinder> mViewBinderProvider;
  private final Provider<ICmsManager> mContentfulManagerProvider;

  public SimpleContenfulActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<ICmsManager> mContentfulManagerProvider) {
    // Asserts run only when assertions are enabled, so in a normal run a null provider is stored
    // and fails at its first get() during injection.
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
    assert mContentfulManagerProvider != null;
    this.mContentfulManagerProvider = mContentfulManagerProvider;
  }

  /**
   * A factory that only forwards to the constructor, so its argument order has to stay the same as
   * the constructor's.
   */
  public static MembersInjector<SimpleContenfulActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<ICmsManager> mContentfulManagerProvider) {
    return new SimpleContenfulActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mContentfulManagerProvider);
  }

  @Override
  public void injectMembers(SimpleContenfulActivity instance) {
    // Rejects a null activity before any provider is queried, so no get() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, in the same order as in the news-detail injector, each from
    // a fresh get() on its provider.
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
    // This activity's own fields are assigned directly on the instance, after all the base-class
    // helpers have run.
    instance.mContentfulManager = mContentfulManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * Sets only the content-manager field, for per-field injection outside injectMembers.
   */
  public static void injectMContentfulManager(
      SimpleContenfulActivity instance, Provider<ICmsManager> mContentfulManagerProvider) {
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }

  /**
   * Sets only mUserManager on this activity, from a single get() on the given provider.
   */
  public static void injectMUserManager(
      SimpleContenfulActivity instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }
}
