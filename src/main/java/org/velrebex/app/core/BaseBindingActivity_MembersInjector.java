/*
 * Supplies the eight injected fields of a BaseBindingActivity through Dagger's MembersInjector
 * contract. The constructor or create stores one javax.inject Provider per field, and
 * injectMembers later asks each provider for a value and writes it straight into the activity. The
 * writes need the activity's fields to be visible from this package. The static injectM helpers
 * set a single field from a given provider.
 */
package org.velrebex.app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class BaseBindingActivity_MembersInjector
    implements MembersInjector<BaseBindingActivity> {
  /**
   * One provider per injected field, kept for the injector's lifetime and asked again on every
   * injectMembers call, so whether activities share an instance depends on how the provider was
   * bound.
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
   * Each argument has a distinct type, so passing them in another order fails to compile rather
   * than mixing up fields.
   */
  public BaseBindingActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
    // These checks run only when Java assertions are enabled; with them off, a null provider is
    // stored and fails later inside injectMembers.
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
   * Static factory taking the same arguments in the same order as the constructor; it only returns
   * a new injector.
   */
  public static MembersInjector<BaseBindingActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
    return new BaseBindingActivity_MembersInjector(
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
  public void injectMembers(BaseBindingActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order with one get() each; if a get() throws, the earlier
    // fields stay set and the later ones keep their old values.
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mConfigurationManager = mConfigurationManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mStartManager = mStartManagerProvider.get();
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mViewBinder = mViewBinderProvider.get();
  }

  /**
   * Sets only mActivityManager. There is no null check here: with a null instance, get() still
   * runs and the assignment then throws NullPointerException.
   */
  public static void injectMActivityManager(
      BaseBindingActivity instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMConfigurationManager(
      BaseBindingActivity instance, Provider<IConfigurationManager> mConfigurationManagerProvider) {
    instance.mConfigurationManager = mConfigurationManagerProvider.get();
  }

  public static void injectMTrackingManager(
      BaseBindingActivity instance, Provider<ITrackingManager> mTrackingManagerProvider) {
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static void injectMTranslationManager(
      BaseBindingActivity instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMStartManager(
      BaseBindingActivity instance, Provider<IStartManager> mStartManagerProvider) {
    instance.mStartManager = mStartManagerProvider.get();
  }

  public static void injectMPreferencesManager(
      BaseBindingActivity instance, Provider<IPreferencesManager> mPreferencesManagerProvider) {
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }

  public static void injectMUserManager(
      BaseBindingActivity instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * Same single-field pattern for mViewBinder; every call makes a fresh get() on the provider
   * passed in.
   */
  public static void injectMViewBinder(
      BaseBindingActivity instance, Provider<IViewBinder> mViewBinderProvider) {
    instance.mViewBinder = mViewBinderProvider.get();
  }
}
