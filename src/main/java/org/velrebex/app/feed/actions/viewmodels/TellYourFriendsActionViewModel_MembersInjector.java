/*
 * Fills the dependency fields of a TellYourFriendsActionViewModel from six providers, one per
 * field. Five of the fields are inherited and one is the view model's own share manager.
 * injectMembers pulls from every provider on each call, while injectMShareManager updates only the
 * share manager.
 */
package org.velrebex.app.feed.actions.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class TellYourFriendsActionViewModel_MembersInjector implements MembersInjector<TellYourFriendsActionViewModel> {
  /**
   * Only the provider is stored here; the manager itself is fetched anew inside each injectMembers
   * call.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IPaymentManager> mPaymentManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<IShareManager> mShareManagerProvider;

  public TellYourFriendsActionViewModel_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider, 
      Provider<ITranslationManager> mTranslationManagerProvider, 
      Provider<IPaymentManager> mPaymentManagerProvider, 
      Provider<IUserManager> mUserManagerProvider, 
      Provider<ITrackingManager> mTrackingManagerProvider, 
      Provider<IShareManager> mShareManagerProvider) {  
    // This null check happens only when JVM assertions are on. Without them, a null provider is
    // accepted and the failure surfaces at injection.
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
    assert mShareManagerProvider != null;
    this.mShareManagerProvider = mShareManagerProvider;
  }

  /**
   * Convenience factory that builds the injector through the constructor and exposes it as
   * MembersInjector.
   */
  public static MembersInjector<TellYourFriendsActionViewModel> create(
      Provider<IActivityManager> mActivityManagerProvider, 
      Provider<ITranslationManager> mTranslationManagerProvider, 
      Provider<IPaymentManager> mPaymentManagerProvider, 
      Provider<IUserManager> mUserManagerProvider, 
      Provider<ITrackingManager> mTrackingManagerProvider, 
      Provider<IShareManager> mShareManagerProvider) {  
      return new TellYourFriendsActionViewModel_MembersInjector(
      mActivityManagerProvider, mTranslationManagerProvider, mPaymentManagerProvider, mUserManagerProvider, mTrackingManagerProvider, mShareManagerProvider);
  }

  @Override
  public void injectMembers(TellYourFriendsActionViewModel instance) {
    // Throws before any field is written, so a null target never sees a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set before the share manager, and every provider's get() runs once
    // per injected instance.
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mPaymentManager = mPaymentManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mShareManager = mShareManagerProvider.get();
  }

  /**
   * Sets only the share manager and skips the null check that injectMembers performs, so a null
   * instance throws from the assignment.
   */
  public static void injectMShareManager(TellYourFriendsActionViewModel instance, Provider<IShareManager> mShareManagerProvider) {
    instance.mShareManager = mShareManagerProvider.get();
  }
}
