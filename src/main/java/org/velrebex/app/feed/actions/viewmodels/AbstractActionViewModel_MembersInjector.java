/*
 * Dagger MembersInjector that fills the five @Inject manager fields of AbstractActionViewModel
 * from providers. The providers are captured once, through create or the constructor.
 * injectMembers reads each provider every time an instance is injected, so each provider's scope
 * decides whether view models share a manager. The static inject methods set a single field from a
 * given provider, for callers that inject field by field.
 */
package org.velrebex.app.feed.actions.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class AbstractActionViewModel_MembersInjector implements MembersInjector<AbstractActionViewModel> {
  private final Provider<IActivityManager> mActivityManagerProvider;
  private final Provider<ITranslationManager> mTranslationManagerProvider;
  private final Provider<IPaymentManager> mPaymentManagerProvider;
  private final Provider<IUserManager> mUserManagerProvider;
  private final Provider<ITrackingManager> mTrackingManagerProvider;

  public AbstractActionViewModel_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when injectMembers calls get on it.
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mPaymentManagerProvider != null;
    this.mPaymentManagerProvider = mPaymentManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the field order of
   * AbstractActionViewModel.
   */
  public static MembersInjector<AbstractActionViewModel> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IPaymentManager> mPaymentManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider) {
    return new AbstractActionViewModel_MembersInjector(
        mActivityManagerProvider, mTranslationManagerProvider, mPaymentManagerProvider, mUserManagerProvider, mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(AbstractActionViewModel instance) {
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order with one get call per provider; a provider that throws
    // leaves the earlier fields set and the later ones untouched.
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mPaymentManager = mPaymentManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  /**
   * Sets only mActivityManager; the other static inject methods work the same way for their own
   * field, and none of them checks the instance for null.
   */
  public static void injectMActivityManager(
      AbstractActionViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMTranslationManager(
      AbstractActionViewModel instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMPaymentManager(
      AbstractActionViewModel instance, Provider<IPaymentManager> mPaymentManagerProvider) {
    instance.mPaymentManager = mPaymentManagerProvider.get();
  }

  public static void injectMUserManager(
      AbstractActionViewModel instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMTrackingManager(
      AbstractActionViewModel instance, Provider<ITrackingManager> mTrackingManagerProvider) {
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }
}
