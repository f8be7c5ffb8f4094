/*
 * Sets the shareManager field on a ShareAchievementDialogFragment after the fragment has been
 * constructed. injectMembers takes a ShareManager from its provider and passes it to the static
 * injectShareManager, which assigns the field. Callers that already hold a ShareManager can also
 * use the static method directly.
 */
package org.velrebex.app.newachievement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.velrebex.app.sharing.ShareManager;

@DaggerGenerated
@QualifierMetadata
public final class ShareAchievementDialogFragment_MembersInjector implements MembersInjector<ShareAchievementDialogFragment> {
  private final Provider<ShareManager> shareManagerProvider;

  public ShareAchievementDialogFragment_MembersInjector(
      Provider<ShareManager> shareManagerProvider) {
    this.shareManagerProvider = shareManagerProvider;
  }

  public static MembersInjector<ShareAchievementDialogFragment> create(
      Provider<ShareManager> shareManagerProvider) {
    return new ShareAchievementDialogFragment_MembersInjector(shareManagerProvider);
  }

  @Override
  public void injectMembers(ShareAchievementDialogFragment instance) {
    // The provider is read at each injection, so whether two fragments share a ShareManager
    // depends on the provider's binding.
    injectShareManager(instance, shareManagerProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.newachievement.ShareAchievementDialogFragment.shareManager")
  public static void injectShareManager(ShareAchievementDialogFragment instance,
      ShareManager shareManager) {
    instance.shareManager = shareManager;
  }
}
