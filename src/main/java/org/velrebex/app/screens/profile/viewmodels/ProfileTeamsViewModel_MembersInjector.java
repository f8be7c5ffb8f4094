/*
 * Fills the five injected fields of ProfileTeamsViewModel from providers. The constructor or
 * create stores one provider per field. Each injectMembers call then asks every provider for a
 * value and assigns it, so providers are queried again on every injection. The static inject
 * methods each set one field from a provider that is passed in.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class ProfileTeamsViewModel_MembersInjector implements MembersInjector<ProfileTeamsViewModel> {
  /**
   * The providers are kept for the life of the injector and read on every injection, not once at
   * construction.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  /**
   * The asserts only take effect when assertions are enabled; otherwise a null provider is stored
   * and fails later, inside injectMembers.
   */
  public ProfileTeamsViewModel_MembersInjector(Provider<Context> mContextProvider, Provider<IUserManager> mUserManagerProvider, Provider<ITranslationManager> mTranslationManagerProvider, Provider<IActivityManager> mActivityManagerProvider, Provider<ITrackingManager> mTrackingManagerProvider) {  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  public static MembersInjector<ProfileTeamsViewModel> create(Provider<Context> mContextProvider, Provider<IUserManager> mUserManagerProvider, Provider<ITranslationManager> mTranslationManagerProvider, Provider<IActivityManager> mActivityManagerProvider, Provider<ITrackingManager> mTrackingManagerProvider) {  
      return new ProfileTeamsViewModel_MembersInjector(mContextProvider, mUserManagerProvider, mTranslationManagerProvider, mActivityManagerProvider, mTrackingManagerProvider);
  }

  @Override
  public void injectMembers(ProfileTeamsViewModel instance) {  
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in the order they are declared; a provider that throws leaves the
    // fields after it unset.
    instance.mContext = mContextProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  /**
   * Sets a single field without touching the others, so the rest keep their current values.
   */
  public static void injectMContext(ProfileTeamsViewModel instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMUserManager(ProfileTeamsViewModel instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMTranslationManager(ProfileTeamsViewModel instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMActivityManager(ProfileTeamsViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMTrackingManager(ProfileTeamsViewModel instance, Provider<ITrackingManager> mTrackingManagerProvider) {
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }
}
