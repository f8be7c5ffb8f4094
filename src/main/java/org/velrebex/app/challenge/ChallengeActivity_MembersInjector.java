/*
 * Injects a ChallengePresenter into the presenter field of a ChallengeActivity, following Dagger's
 * MembersInjector contract with a Provider stored at construction.
 */
package org.velrebex.app.challenge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeActivity_MembersInjector implements MembersInjector<ChallengeActivity> {
  private final Provider<ChallengePresenter> presenterProvider;

  public ChallengeActivity_MembersInjector(Provider<ChallengePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChallengeActivity> create(
      Provider<ChallengePresenter> presenterProvider) {
    return new ChallengeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChallengeActivity instance) {
    // A fresh get call happens on every injection; the presenter is shared only if the provider
    // itself caches it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChallengeActivity instance, ChallengePresenter presenter) {
    instance.presenter = presenter;
  }
}
