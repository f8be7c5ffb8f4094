/*
 * Sets the one injected field of a FriendViewModel, its activity manager, from a Provider held
 * since construction. injectMembers rejects a null target first, while the static helper assigns
 * without that check.
 */
package org.velrebex.app.screens.profile.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;

public final class FriendViewModel_MembersInjector
    implements MembersInjector<FriendViewModel> {
  private final Provider<IActivityManager> mActivityManagerProvider;

  public FriendViewModel_MembersInjector(Provider<IActivityManager> mActivityManagerProvider) {
    // Checked only when assertions are enabled.
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  public static MembersInjector<FriendViewModel> create(
      Provider<IActivityManager> mActivityManagerProvider) {
    return new FriendViewModel_MembersInjector(mActivityManagerProvider);
  }

  @Override
  public void injectMembers(FriendViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection, so each view model receives whatever the provider returns at
    // that call.
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMActivityManager(
      FriendViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
