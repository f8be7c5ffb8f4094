/*
 * Sets the presenter field of an AchievementsActivity through Dagger's MembersInjector contract,
 * taking the value from a Provider kept since construction.
 */
package org.velrebex.app.achievements;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementsActivity_MembersInjector implements MembersInjector<AchievementsActivity> {
  private final Provider<AchievementsPresenter> presenterProvider;

  public AchievementsActivity_MembersInjector(Provider<AchievementsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AchievementsActivity> create(
      Provider<AchievementsPresenter> presenterProvider) {
    return new AchievementsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AchievementsActivity instance) {
    // The provider's get is called once per injection, so whether activities share one presenter
    // depends only on how that provider scopes it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AchievementsActivity instance, AchievementsPresenter presenter) {
    instance.presenter = presenter;
  }
}
