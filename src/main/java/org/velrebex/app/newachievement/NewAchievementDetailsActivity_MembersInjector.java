/*
 * Fills the shareManager field of a NewAchievementDetailsActivity after the activity has been
 * constructed, because Android creates activities itself and constructor injection cannot be used.
 * injectMembers takes a ShareManager from its provider and hands it to the static
 * injectShareManager, which writes the field directly.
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
public final class NewAchievementDetailsActivity_MembersInjector implements MembersInjector<NewAchievementDetailsActivity> {
  private final Provider<ShareManager> shareManagerProvider;

  public NewAchievementDetailsActivity_MembersInjector(Provider<ShareManager> shareManagerProvider) {
    this.shareManagerProvider = shareManagerProvider;
  }

  public static MembersInjector<NewAchievementDetailsActivity> create(
      Provider<ShareManager> shareManagerProvider) {
    return new NewAchievementDetailsActivity_MembersInjector(shareManagerProvider);
  }

  @Override
  public void injectMembers(NewAchievementDetailsActivity instance) {
    injectShareManager(instance, shareManagerProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.newachievement.NewAchievementDetailsActivity.shareManager")
  public static void injectShareManager(NewAchievementDetailsActivity instance,
      ShareManager shareManager) {
    // This is a direct write from another class, so shareManager must not be private in
    // NewAchievementDetailsActivity.
    instance.shareManager = shareManager;
  }
}
