/*
 * Fills the injected fields of a DonationActivity from ten providers. The constructor or the
 * static create method stores the providers. injectMembers then routes the first eight through the
 * base activity injector's static helpers and assigns the last two fields directly from get(). The
 * two static helpers at the end set the payment and onboarding fields one at a time from any
 * provider passed in. Every call to injectMembers asks each provider again, so whether instances
 * are shared between activities depends on how the providers were built.
 */
package org.velrebex.app.screens.donation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class DonationActivity_MembersInjector implements MembersInjector<DonationActivity> {
  /**
   * Each field keeps the provider itself rather than a value, so nothing is fetched until
   * injectMembers runs and a fresh get() happens on every injection.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  private final Provider<IPaymentManager> mPaymentManagerProvider;

  private final Provider<IOnboardingManager> mOnboardingManagerProvider;

  public DonationActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {
    // These checks only run when the JVM has assertions enabled; with them off a null provider is
    // stored silently and the problem only surfaces when injectMembers calls get() on it.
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
    assert mPaymentManagerProvider != null;
    this.mPaymentManagerProvider = mPaymentManagerProvider;
    assert mOnboardingManagerProvider != null;
    this.mOnboardingManagerProvider = mOnboardingManagerProvider;
  }

  /**
   * Forwards its ten arguments unchanged, in the same order, to the constructor and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<DonationActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<IOnboardingManager> mOnboardingManagerProvider) {
    return new DonationActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mPaymentManagerProvider,
        mOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(DonationActivity instance) {
    // A null activity is rejected before any field is touched, so no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled through the base activity injector's helpers, each receiving
    // this activity and its matching provider; the order follows the constructor's parameter
    // order.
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
    // The two fields declared on DonationActivity itself are assigned here directly, after the
    // inherited ones, which requires them to be visible from this package.
    instance.mPaymentManager = mPaymentManagerProvider.get();
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
  }

  /**
   * Sets only the payment field, calling get() on the given provider once, independent of the
   * providers stored in any injector instance.
   */
  public static void injectMPaymentManager(
      DonationActivity instance, Provider<IPaymentManager> mPaymentManagerProvider) {
    instance.mPaymentManager = mPaymentManagerProvider.get();
  }

  /**
   * Same as the payment helper but for the onboarding field; it leaves every other field of the
   * activity unchanged.
   */
  public static void injectMOnboardingManager(
      DonationActivity instance, Provider<IOnboardingManager> mOnboardingManagerProvider) {
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
  }
}
