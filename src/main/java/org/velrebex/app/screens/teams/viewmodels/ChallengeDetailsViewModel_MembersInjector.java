/*
 * Sets the three injected fields of ChallengeDetailsViewModel from providers. The constructor, or
 * the static create, stores one provider per field. injectMembers then reads each provider on
 * every call and assigns the result to the matching package-visible field. The static helpers each
 * assign one field from a given provider.
 */
package org.velrebex.app.screens.teams.viewmodels;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class ChallengeDetailsViewModel_MembersInjector implements MembersInjector<ChallengeDetailsViewModel> {
  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public ChallengeDetailsViewModel_MembersInjector(
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls it.
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ChallengeDetailsViewModel> create(
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider) {  
      return new ChallengeDetailsViewModel_MembersInjector(
          mUserManagerProvider, mTranslationManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(ChallengeDetailsViewModel instance) {  
    // Rejects a null target explicitly, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether instances are shared depends on how
    // each provider is bound.
    instance.mUserManager = mUserManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMUserManager(
      ChallengeDetailsViewModel instance, Provider<IUserManager> mUserManagerProvider) {  
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMTranslationManager(
      ChallengeDetailsViewModel instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {  
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMGson(ChallengeDetailsViewModel instance, Provider<Gson> mGsonProvider) {  
    instance.mGson = mGsonProvider.get();
  }
}
