/*
 * Sets the shareManager field on a ProfileImpactFragment. injectMembers takes one ShareManager
 * from the stored provider each time it runs and hands it to the static injectShareManager. Other
 * code can call that static method directly when it already has the value.
 */
package org.velrebex.app.newprofile.impact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.velrebex.app.sharing.ShareManager;

@QualifierMetadata
@DaggerGenerated
public final class ProfileImpactFragment_MembersInjector implements MembersInjector<ProfileImpactFragment> {
  private final Provider<ShareManager> shareManagerProvider;

  public ProfileImpactFragment_MembersInjector(Provider<ShareManager> shareManagerProvider) {
    this.shareManagerProvider = shareManagerProvider;
  }

  public static MembersInjector<ProfileImpactFragment> create(
      Provider<ShareManager> shareManagerProvider) {
    return new ProfileImpactFragment_MembersInjector(shareManagerProvider);
  }

  @Override
  public void injectMembers(ProfileImpactFragment instance) {
    injectShareManager(instance, shareManagerProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.newprofile.impact.ProfileImpactFragment.shareManager")
  public static void injectShareManager(ProfileImpactFragment instance,
      ShareManager shareManager) {
    // This is a plain field write, so ProfileImpactFragment must keep shareManager non-private for
    // this same-package class to reach it.
    instance.shareManager = shareManager;
  }
}
