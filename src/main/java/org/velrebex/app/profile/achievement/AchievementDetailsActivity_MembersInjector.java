/*
 * Sets the presenter field of an AchievementDetailsActivity that already exists. injectMembers
 * pulls a presenter from the stored provider and passes it to injectPresenter, which assigns it
 * directly.
 */
package org.velrebex.app.profile.achievement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Empty, so the injected field has no qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementDetailsActivity_MembersInjector implements MembersInjector<AchievementDetailsActivity> {
  private final Provider<AchievementDetailsPresenter> presenterProvider;

  public AchievementDetailsActivity_MembersInjector(
      Provider<AchievementDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AchievementDetailsActivity> create(
      Provider<AchievementDetailsPresenter> presenterProvider) {
    return new AchievementDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AchievementDetailsActivity instance) {
    // Each call resolves the provider again and overwrites the field, so injecting twice
    // replaces the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the exact field written below. The assignment is a plain field access
  // from this class, so the field must not be private, and a null instance fails with a
  // NullPointerException.
  @InjectedFieldSignature("org.velrebex.app.profile.achievement.AchievementDetailsActivity.presenter")
  public static void injectPresenter(AchievementDetailsActivity instance,
      AchievementDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
