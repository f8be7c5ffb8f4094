/*
 * Fills all injected fields of a DonationPickerFragment from seven Dagger providers. Fields
 * declared in the base fragment class are set through BaseFragment_MembersInjector's static
 * helpers, then the fragment's own fields are assigned directly. create and the constructor take
 * the providers in the same fixed order, and the static inject helpers let one field be set from a
 * provider given per call.
 */
package org.velrebex.app.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.core.BaseFragment_MembersInjector;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.managers.TranslationManager;
import org.velrebex.app.managers.UserManager;
import org.velrebex.app.payment.PaymentManager;
import org.velrebex.app.tracking.TrackingManager;
import org.velrebex.app.util.LoggerHelper;
import org.velrebex.app.util.UiHelpers;

public final class DonationPickerFragment_MembersInjector implements MembersInjector<DonationPickerFragment> {
  private final Provider<ActivityManager> mActivityManagerProvider;

  private final Provider<TrackingManager> mTrackingManagerProvider;

  private final Provider<TranslationManager> mTranslationManagerProvider;

  private final Provider<PaymentManager> mPaymentManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<UiHelpers> mUiHelpersProvider;

  private final Provider<LoggerHelper> mLoggerHelperProvider;

  public DonationPickerFragment_MembersInjector(
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<TranslationManager> mTranslationManagerProvider,
      Provider<PaymentManager> mPaymentManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<UiHelpers> mUiHelpersProvider,
      Provider<LoggerHelper> mLoggerHelperProvider) {  
    // Each assert runs only with JVM assertions enabled; without them a null provider is kept, and
    // the failure surfaces during injectMembers.
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mPaymentManagerProvider != null;
    this.mPaymentManagerProvider = mPaymentManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mUiHelpersProvider != null;
    this.mUiHelpersProvider = mUiHelpersProvider;
    assert mLoggerHelperProvider != null;
    this.mLoggerHelperProvider = mLoggerHelperProvider;
  }

  @Override
  public void injectMembers(DonationPickerFragment instance) {  
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the fragment's own. The translation provider is asked
    // twice, once by the base helper and once for the field assigned directly after it.
    BaseFragment_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseFragment_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseFragment_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    instance.mTranslationManager = mTranslationManagerProvider.get();
    // Each get() is called once per injection, so repeated injections may receive new objects
    // unless a provider scopes its result.
    instance.mPaymentManager = mPaymentManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mUiHelpers = mUiHelpersProvider.get();
    instance.mLoggerHelper = mLoggerHelperProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, passing the seven providers through unchanged.
   */
  public static MembersInjector<DonationPickerFragment> create(
      Provider<ActivityManager> mActivityManagerProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<TranslationManager> mTranslationManagerProvider,
      Provider<PaymentManager> mPaymentManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<UiHelpers> mUiHelpersProvider,
      Provider<LoggerHelper> mLoggerHelperProvider) {  
    return new DonationPickerFragment_MembersInjector(
        mActivityManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mPaymentManagerProvider,
        mUserManagerProvider,
        mUiHelpersProvider,
        mLoggerHelperProvider);
  }

  /**
   * Each static setter assigns a single field from a provider and leaves the others untouched; it
   * does not check the instance, so a null instance throws NullPointerException.
   */
  public static void injectMTranslationManager(
      DonationPickerFragment instance,
      Provider<TranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMPaymentManager(
      DonationPickerFragment instance,
      Provider<PaymentManager> mPaymentManagerProvider) {
    instance.mPaymentManager = mPaymentManagerProvider.get();
  }

  public static void injectMUserManager(
      DonationPickerFragment instance,
      Provider<UserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMUiHelpers(
      DonationPickerFragment instance,
      Provider<UiHelpers> mUiHelpersProvider) {
    instance.mUiHelpers = mUiHelpersProvider.get();
  }

  public static void injectMLoggerHelper(
      DonationPickerFragment instance,
      Provider<LoggerHelper> mLoggerHelperProvider) {
    instance.mLoggerHelper = mLoggerHelperProvider.get();
  }
}
