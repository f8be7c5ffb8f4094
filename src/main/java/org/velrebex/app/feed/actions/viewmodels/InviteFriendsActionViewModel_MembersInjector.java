/*
 * Fills the dependency fields of an InviteFriendsActionViewModel from seven providers. The
 * constructor, or create, stores one provider per field. Each injectMembers call reads every
 * provider once and writes the results into the target. Five of these fields are inherited, and
 * two, the preferences and share managers, are declared on the view model itself. The two static
 * inject methods each set a single field on its own.
 */
package org.velrebex.app.feed.actions.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class InviteFriendsActionViewModel_MembersInjector implements MembersInjector<InviteFriendsActionViewModel> {
  /**
   * Supplies the activity manager. This and the next four providers feed fields that the view
   * model inherits, because it declares only the preferences and share managers.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IPaymentManager> mPaymentManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<IShareManager> mShareManagerProvider;

  public InviteFriendsActionViewModel_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider, 
      Provider<ITranslationManager> mTranslationManagerProvider, 
      Provider<IPaymentManager> mPaymentManagerProvider, 
      Provider<IUserManager> mUserManagerProvider, 
      Provider<ITrackingManager> mTrackingManagerProvider, 
      Provider<IPreferencesManager> mPreferencesManagerProvider, 
      Provider<IShareManager> mShareManagerProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException on get().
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
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;  
    assert mShareManagerProvider != null;
    this.mShareManagerProvider = mShareManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the result
   * as the MembersInjector interface type. It adds no checks of its own.
   */
  public static MembersInjector<InviteFriendsActionViewModel> create(
      Provider<IActivityManager> mActivityManagerProvider, 
      Provider<ITranslationManager> mTranslationManagerProvider, 
      Provider<IPaymentManager> mPaymentManagerProvider, 
      Provider<IUserManager> mUserManagerProvider, 
      Provider<ITrackingManager> mTrackingManagerProvider, 
      Provider<IPreferencesManager> mPreferencesManagerProvider, 
      Provider<IShareManager> mShareManagerProvider) {  
      return new InviteFriendsActionViewModel_MembersInjector(
      mActivityManagerProvider, mTranslationManagerProvider, mPaymentManagerProvider, mUserManagerProvider, mTrackingManagerProvider, mPreferencesManagerProvider, mShareManagerProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActionViewModel instance) {
    // Rejects a null target with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again for every injected instance, so whether view models share a manager
    // depends on how each provider is scoped.
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mPaymentManager = mPaymentManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    // The two fields declared on the view model are written last, after the inherited ones.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mShareManager = mShareManagerProvider.get();
  }

  /**
   * Sets only the preferences manager and leaves every other field untouched. A null instance
   * fails here with a plain NullPointerException from the field write.
   */
  public static void injectMPreferencesManager(InviteFriendsActionViewModel instance, Provider<IPreferencesManager> mPreferencesManagerProvider) {
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }

  /**
   * Same single-field pattern, applied to the share manager.
   */
  public static void injectMShareManager(InviteFriendsActionViewModel instance, Provider<IShareManager> mShareManagerProvider) {
    instance.mShareManager = mShareManagerProvider.get();
  }
}
