/*
 * Fills the manager fields of a SubscriptionLoginFragment from five providers. The tracking and
 * translation managers are set through the base dialog fragment's injector helpers, and the user,
 * payment and start managers are assigned directly. The static create method and the constructor
 * only store the providers; nothing is fetched until injectMembers runs.
 */
package org.velrebex.app.screens.various;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.core.BaseDialogFragment_MembersInjector;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

/**
 * Holds one provider per injected field, in the same order the constructor and create take them.
 */
public final class SubscriptionLoginFragment_MembersInjector implements MembersInjector<SubscriptionLoginFragment> {
  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IPaymentManager> mPaymentManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  public SubscriptionLoginFragment_MembersInjector(
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<IStartManager> mStartManagerProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls get on it.
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mPaymentManagerProvider != null;
    this.mPaymentManagerProvider = mPaymentManagerProvider;
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
  }

  public static MembersInjector<SubscriptionLoginFragment> create(
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<IStartManager> mStartManagerProvider) {  
      // Same as calling the constructor; it exists so callers can work with the MembersInjector
      // interface type.
      return new SubscriptionLoginFragment_MembersInjector(
      mTrackingManagerProvider, mTranslationManagerProvider, mUserManagerProvider, mPaymentManagerProvider, mStartManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionLoginFragment instance) {
    // A null fragment is rejected up front, so none of the fields end up partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fields declared on the base dialog fragment are set first, through that class's own
    // helpers, and then this class's three fields.
    BaseDialogFragment_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseDialogFragment_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    // Each injection calls get again, so whether two fragments share one manager depends on the
    // provider's scope.
    instance.mUserManager = mUserManagerProvider.get();
    instance.mPaymentManager = mPaymentManagerProvider.get();
    instance.mStartManager = mStartManagerProvider.get();
  }

  /**
   * The single-field helpers skip the null check made in injectMembers, so a null instance gives a
   * NullPointerException at the field write.
   */
  public static void injectMUserManager(SubscriptionLoginFragment instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMPaymentManager(SubscriptionLoginFragment instance, Provider<IPaymentManager> mPaymentManagerProvider) {
    instance.mPaymentManager = mPaymentManagerProvider.get();
  }

  public static void injectMStartManager(SubscriptionLoginFragment instance, Provider<IStartManager> mStartManagerProvider) {
    instance.mStartManager = mStartManagerProvider.get();
  }
}
