/*
 * Injects a ShareManager into the shareManager field of an existing
 * ShareAchievementDialogFragment. injectMembers resolves the provider once per call and writes the
 * value through injectShareManager, which assigns the field directly.
 */
package org.velrebex.app.achievement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.velrebex.app.sharing.ShareManager;

@QualifierMetadata
@DaggerGenerated
public final class ShareAchievementDialogFragment_MembersInjector implements MembersInjector<ShareAchievementDialogFragment> {
  private final Provider<ShareManager> shareManagerProvider;

  private ShareAchievementDialogFragment_MembersInjector(
      Provider<ShareManager> shareManagerProvider) {
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public void injectMembers(ShareAchievementDialogFragment instance) {
    injectShareManager(instance, shareManagerProvider.get());
  }

  public static MembersInjector<ShareAchievementDialogFragment> create(
      Provider<ShareManager> shareManagerProvider) {
    return new ShareAchievementDialogFragment_MembersInjector(shareManagerProvider);
  }

  /**
   * Assigns without any null check and overwrites whatever the field held, so calling
   * injectMembers again replaces the earlier ShareManager.
   */
  @InjectedFieldSignature("org.velrebex.app.achievement.ShareAchievementDialogFragment.shareManager")
  public static void injectShareManager(ShareAchievementDialogFragment instance,
      ShareManager shareManager) {
    instance.shareManager = shareManager;
  }
}
