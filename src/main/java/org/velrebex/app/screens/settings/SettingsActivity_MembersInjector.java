/*
 * Fills the injectable fields of a SettingsActivity from eleven javax.inject providers that are
 * held for the injector's lifetime. The constructor and create only store the providers, so no
 * value is requested until injectMembers runs. That method first passes the eight providers for
 * fields inherited from the binding base activity to BaseBindingActivity_MembersInjector. It then
 * takes one value from each of the remaining three providers and writes it straight into the
 * activity. The three static helpers repeat those single-field writes for callers that inject one
 * field at a time.
 */
package org.velrebex.app.screens.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.reminders.IReminderManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

/**
 * Every provider field is final, so one instance can inject any number of SettingsActivity
 * objects, and each object gets whatever its providers return at that moment.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Supplies the ICmsManager written to the activity's mContentfulManager field; it is queried
   * once per injectMembers call.
   */
  private final Provider<ICmsManager> mContentfulManagerProvider;

  private final Provider<IReminderManager> mReminderManagerProvider;

  private final Provider<IPaymentManager> mPaymentManagerProvider;

  /**
   * Stores each provider without calling it. The null checks are Java assert statements, so they
   * fire only when the JVM runs with assertions enabled. Otherwise a null provider is stored, and
   * a null provider for any of the last three fields surfaces as a NullPointerException inside
   * injectMembers.
   */
  public SettingsActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<IReminderManager> mReminderManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider) {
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
    assert mReminderManagerProvider != null;
    this.mReminderManagerProvider = mReminderManagerProvider;
    assert mPaymentManagerProvider != null;
    this.mPaymentManagerProvider = mPaymentManagerProvider;
  }

  /**
   * These fields sit after the constructor, but Java still requires each final field to be
   * assigned once there, which the constructor does.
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
   * A static factory that returns the interface type. It adds no work beyond the constructor, so
   * the same assertion behaviour applies to its arguments.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<IReminderManager> mReminderManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider) {
    return new SettingsActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mContentfulManagerProvider,
        mReminderManagerProvider,
        mPaymentManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Null is rejected before any provider is touched, so a null activity never causes a provider
    // to be queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields come first and go through the base activity's injector. Each call hands
    // over the provider itself rather than a resolved value.
    BaseBindingActivity_MembersInjector.injectMActivityManager(
        instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(
        instance, mConfigurationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTrackingManager(
        instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(
        instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(
        instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(
        instance, mPreferencesManagerProvider);
    BaseBindingActivity_MembersInjector.injectMUserManager(
        instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(
        instance, mViewBinderProvider);
    // get runs on every injection, so each call of injectMembers asks all three providers again.
    // If one of them throws, the fields assigned above stay set and the later ones are left
    // unassigned.
    instance.mContentfulManager = mContentfulManagerProvider.get();
    instance.mReminderManager = mReminderManagerProvider.get();
    instance.mPaymentManager = mPaymentManagerProvider.get();
  }

  /**
   * Does the same write as injectMembers for one field. There is no null check on instance, so a
   * null activity fails on the field access without the descriptive message.
   */
  public static void injectMContentfulManager(SettingsActivity instance,
      Provider<ICmsManager> mContentfulManagerProvider) {
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }

  /**
   * Calls get once and overwrites any reminder manager already on the activity.
   */
  public static void injectMReminderManager(SettingsActivity instance,
      Provider<IReminderManager> mReminderManagerProvider) {
    instance.mReminderManager = mReminderManagerProvider.get();
  }

  /**
   * Calls get once and overwrites any payment manager already on the activity.
   */
  public static void injectMPaymentManager(SettingsActivity instance,
      Provider<IPaymentManager> mPaymentManagerProvider) {
    instance.mPaymentManager = mPaymentManagerProvider.get();
  }
}
