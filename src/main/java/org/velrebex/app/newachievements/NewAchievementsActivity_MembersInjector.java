/*
 * Fills the presenter field of a NewAchievementsActivity that already exists. injectMembers
 * obtains one presenter from the provider per call and passes it to injectPresenter, which assigns
 * the field directly.
 */
package org.velrebex.app.newachievements;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAchievementsActivity_MembersInjector implements MembersInjector<NewAchievementsActivity> {
  private final Provider<NewAchievementsPresenter> presenterProvider;

  public NewAchievementsActivity_MembersInjector(
      Provider<NewAchievementsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAchievementsActivity> create(
      javax.inject.Provider<NewAchievementsPresenter> presenterProvider) {
    return new NewAchievementsActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(NewAchievementsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.newachievements.NewAchievementsActivity.presenter")
  public static void injectPresenter(NewAchievementsActivity instance,
      NewAchievementsPresenter presenter) {
    // The direct assignment needs presenter to be visible from this package. Injecting again
    // replaces the earlier presenter. A null instance fails with NullPointerException here, after
    // the provider has already been asked for a presenter.
    instance.presenter = presenter;
  }
}
