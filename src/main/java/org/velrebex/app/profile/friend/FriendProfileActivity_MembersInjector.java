/*
 * Fills the presenter field of a FriendProfileActivity. injectMembers reads one presenter from the
 * stored Provider and passes it to injectPresenter, which assigns the field directly.
 */
package org.velrebex.app.profile.friend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendProfileActivity_MembersInjector implements MembersInjector<FriendProfileActivity> {
  private final Provider<FriendProfilePresenter> presenterProvider;

  public FriendProfileActivity_MembersInjector(Provider<FriendProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendProfileActivity> create(
      Provider<FriendProfilePresenter> presenterProvider) {
    return new FriendProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field without reflection, so presenter must stay non-private and reachable from
  // this package. A null instance throws NullPointerException here, and any earlier value in the
  // field is overwritten.
  @InjectedFieldSignature("org.velrebex.app.profile.friend.FriendProfileActivity.presenter")
  public static void injectPresenter(FriendProfileActivity instance,
      FriendProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
