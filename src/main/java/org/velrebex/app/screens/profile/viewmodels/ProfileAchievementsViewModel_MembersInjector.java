/*
 * Fills the five injectable fields of a ProfileAchievementsViewModel from Dagger Provider
 * instances. The create factory and the constructor only store the providers. Nothing is resolved
 * until injectMembers runs, which calls get on each provider and writes the results into the
 * target's fields in a fixed order. The static per-field methods do the same for a single field,
 * using a provider the caller passes in.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class ProfileAchievementsViewModel_MembersInjector implements MembersInjector<ProfileAchievementsViewModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  /**
   * Stores the providers without calling them, so each dependency is resolved only when an
   * injection runs. The asserts reject null providers only when the JVM runs with assertions
   * enabled. Otherwise a null is stored and fails later with a NullPointerException when get is
   * called on it.
   */
  public ProfileAchievementsViewModel_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  /**
   * Builds a new injector on every call; no instance is cached or shared between callers.
   */
  public static MembersInjector<ProfileAchievementsViewModel> create(
      Provider<Context> mContextProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {  
      return new ProfileAchievementsViewModel_MembersInjector(mContextProvider, mUserManagerProvider, mTranslationManagerProvider, mStartManagerProvider, mActivityManagerProvider);
  }

  @Override
  public void injectMembers(ProfileAchievementsViewModel instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs once per injection, so two injected view models share an object only if that
    // provider itself returns the same one.
    instance.mContext = mContextProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mStartManager = mStartManagerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  /**
   * Sets only the context field and does no null check, so a null instance throws when the field
   * is written.
   */
  public static void injectMContext(ProfileAchievementsViewModel instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMUserManager(ProfileAchievementsViewModel instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMTranslationManager(ProfileAchievementsViewModel instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMStartManager(ProfileAchievementsViewModel instance, Provider<IStartManager> mStartManagerProvider) {
    instance.mStartManager = mStartManagerProvider.get();
  }

  public static void injectMActivityManager(ProfileAchievementsViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
