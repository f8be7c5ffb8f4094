/*
 * Fills the presenter field of an UnlockedLevelActivity that already exists. injectMembers asks
 * the provider for one presenter per call and hands it to injectPresenter, which writes the field
 * directly.
 */
package org.velrebex.app.newachievement.unlocked.level;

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
public final class UnlockedLevelActivity_MembersInjector implements MembersInjector<UnlockedLevelActivity> {
  private final Provider<UnlockedLevelPresenter> presenterProvider;

  public UnlockedLevelActivity_MembersInjector(Provider<UnlockedLevelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnlockedLevelActivity> create(
      javax.inject.Provider<UnlockedLevelPresenter> presenterProvider) {
    return new UnlockedLevelActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(UnlockedLevelActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.newachievement.unlocked.level.UnlockedLevelActivity.presenter")
  public static void injectPresenter(UnlockedLevelActivity instance,
      UnlockedLevelPresenter presenter) {
    // This is a plain field assignment, so presenter must be reachable from this package. A second
    // injection overwrites the earlier presenter. A null instance throws NullPointerException
    // here, after injectMembers has already queried the provider.
    instance.presenter = presenter;
  }
}
