/*
 * Sets the two injected fields of ChallengeViewModel, the translation manager and the activity
 * manager, from providers. The constructor or create stores the providers. injectMembers reads
 * both on every call and assigns them to the package-visible fields. The static helpers assign one
 * field each.
 */
package org.velrebex.app.screens.teams.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.translation.ITranslationManager;

public final class ChallengeViewModel_MembersInjector implements MembersInjector<ChallengeViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  public ChallengeViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, during
    // injection.
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  public static MembersInjector<ChallengeViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {  
      return new ChallengeViewModel_MembersInjector(
          mTranslationManagerProvider, mActivityManagerProvider);
  }

  @Override
  public void injectMembers(ChallengeViewModel instance) {  
    // Throws before reading any provider when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the providers again, so instance sharing follows each provider's binding.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMTranslationManager(
      ChallengeViewModel instance, Provider<ITranslationManager> mTranslationManagerProvider) {  
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMActivityManager(
      ChallengeViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {  
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
