package org.velrebex.app.profile.achievement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.velrebex.app.sharing.ShareManager;

/**
 * Empty, so neither injected field has a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementDetailsActivity_MembersInjector implements MembersInjector<AchievementDetailsActivity> {
  private final Provider<AchievementDetailsPresenter> presenterProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public AchievementDetailsActivity_MembersInjector(
      Provider<AchievementDetailsPresenter> presenterProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  public static MembersInjector<AchievementDetailsActivity> create(
      Provider<AchievementDetailsPresenter> presenterProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new AchievementDetailsActivity_MembersInjector(presenterProvider, shareManagerProvider);
  }

  @Override
  public void injectMembers(AchievementDetailsActivity instance) {
    // Each call resolves both providers again and overwrites the fields, so injecting twice
    // replaces the presenter.
    injectPresenter(instance, presenterProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
  }

  // Assigns the named field directly, so that field must not become private.
  @InjectedFieldSignature("org.velrebex.app.profile.achievement.AchievementDetailsActivity.presenter")
  public static void injectPresenter(AchievementDetailsActivity instance,
      AchievementDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Can be called alone to set just the share manager, leaving the presenter as it was.
  @InjectedFieldSignature("org.velrebex.app.profile.achievement.AchievementDetailsActivity.shareManager")
  public static void injectShareManager(AchievementDetailsActivity instance,
      ShareManager shareManager) {
    instance.shareManager = shareManager;
  }
}
