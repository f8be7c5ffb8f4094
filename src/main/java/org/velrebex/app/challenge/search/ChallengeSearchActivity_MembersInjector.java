/*
 * Assigns a ChallengeSearchPresenter to the presenter field of an already constructed
 * ChallengeSearchActivity. injectMembers resolves the held provider once per call and delegates to
 * the static injectPresenter. That method is a plain field write, so callers can also inject a
 * presenter they built themselves. No null check is made, so whatever the provider returns is
 * written as is.
 */
package org.velrebex.app.challenge.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeSearchActivity_MembersInjector implements MembersInjector<ChallengeSearchActivity> {
  private final Provider<ChallengeSearchPresenter> presenterProvider;

  public ChallengeSearchActivity_MembersInjector(
      Provider<ChallengeSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChallengeSearchActivity> create(
      Provider<ChallengeSearchPresenter> presenterProvider) {
    return new ChallengeSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChallengeSearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.challenge.search.ChallengeSearchActivity.presenter")
  public static void injectPresenter(ChallengeSearchActivity instance,
      ChallengeSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
