/*
 * Fills the presenter field of an existing CreateChallengeActivity from a held provider.
 * injectMembers fetches one presenter per call and passes it to the static injectPresenter, which
 * writes the field directly. The field must therefore be reachable from this package. Calling
 * injectMembers a second time overwrites the field with whatever the provider returns then.
 */
package org.velrebex.app.challenge.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateChallengeActivity_MembersInjector implements MembersInjector<CreateChallengeActivity> {
  private final Provider<CreateChallengePresenter> presenterProvider;

  public CreateChallengeActivity_MembersInjector(
      Provider<CreateChallengePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateChallengeActivity> create(
      Provider<CreateChallengePresenter> presenterProvider) {
    return new CreateChallengeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateChallengeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.challenge.create.CreateChallengeActivity.presenter")
  public static void injectPresenter(CreateChallengeActivity instance,
      CreateChallengePresenter presenter) {
    instance.presenter = presenter;
  }
}
