/*
 * Fills the two injected fields of ProfileTabbedHeaderViewModel, the user manager and the
 * translation manager, from providers stored at construction. injectMembers rejects a null
 * instance, then calls get on each provider and assigns the results. The static inject methods set
 * a single field without that null check.
 */
package org.velrebex.app.screens.profile.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class ProfileTabbedHeaderViewModel_MembersInjector implements MembersInjector<ProfileTabbedHeaderViewModel> {
  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  public ProfileTabbedHeaderViewModel_MembersInjector(
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    // These asserts take effect only with assertions enabled. Without them a null provider fails
    // later, when injectMembers calls get on it.
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
  }

  public static MembersInjector<ProfileTabbedHeaderViewModel> create(
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    return new ProfileTabbedHeaderViewModel_MembersInjector(mUserManagerProvider, mTranslationManagerProvider);
  }

  @Override
  public void injectMembers(ProfileTabbedHeaderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserManager = mUserManagerProvider.get();
    // The provider passed in decides which ITranslationManager is stored here; this class makes no
    // qualifier check of its own.
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMUserManager(ProfileTabbedHeaderViewModel instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMTranslationManager(ProfileTabbedHeaderViewModel instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }
}
