/*
 * Fills the five injected fields of a TeamSearchViewModel from Dagger Providers. The constructor
 * or create stores one provider per field. injectMembers then calls every provider's get and
 * assigns the results, and it rejects a null target. The static inject methods each set a single
 * field from a provider given to them.
 */
package org.velrebex.app.screens.teams.viewmodels;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class TeamSearchViewModel_MembersInjector implements MembersInjector<TeamSearchViewModel> {
  private final Provider<Context> mContextProvider;
  private final Provider<IUserManager> mUserManagerProvider;
  private final Provider<ITranslationManager> mTranslationManagerProvider;
  private final Provider<IActivityManager> mActivityManagerProvider;
  private final Provider<IStartManager> mStartManagerProvider;

  public TeamSearchViewModel_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IStartManager> mStartManagerProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in get.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
  }

  public static MembersInjector<TeamSearchViewModel> create(
      Provider<Context> mContextProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IStartManager> mStartManagerProvider) {  
      return new TeamSearchViewModel_MembersInjector(mContextProvider, mUserManagerProvider, mTranslationManagerProvider, mActivityManagerProvider, mStartManagerProvider);
  }

  @Override
  public void injectMembers(TeamSearchViewModel instance) {  
    // Fails at once with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether instances are shared depends on each provider's
    // scope.
    instance.mContext = mContextProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mStartManager = mStartManagerProvider.get();
  }

  /**
   * Each static helper sets one field from a provider given by the caller, without building an
   * injector.
   */
  public static void injectMContext(TeamSearchViewModel instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMUserManager(TeamSearchViewModel instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMTranslationManager(TeamSearchViewModel instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMActivityManager(TeamSearchViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMStartManager(TeamSearchViewModel instance, Provider<IStartManager> mStartManagerProvider) {
    instance.mStartManager = mStartManagerProvider.get();
  }
}
