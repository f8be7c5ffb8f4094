/*
 * Fills the six injected fields of a ProfileFriendsViewModel from Dagger providers. The
 * constructor, or create, keeps one Provider per field. injectMembers then calls get on each
 * provider and assigns the result directly to the view model, in this order: context, user,
 * translation, tracking, start and activity manager. The static inject methods set one field at a
 * time from a provider the caller passes in, and they skip the null check that injectMembers
 * applies to the instance. The only state the injector holds is the stored providers, so one
 * injector can fill many view models.
 */
package org.velrebex.app.screens.profile.viewmodels;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

public final class ProfileFriendsViewModel_MembersInjector implements MembersInjector<ProfileFriendsViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Every later injectMembers call
   * asks it again through get, so whether view models share an instance depends on the provider's
   * own scope.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  public ProfileFriendsViewModel_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // assert statements run only when the JVM has assertions enabled. Without them a null provider
    // is stored as is and fails later with a NullPointerException when injectMembers calls get on
    // it.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  public static MembersInjector<ProfileFriendsViewModel> create(
      Provider<Context> mContextProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // Takes the same argument order as the constructor. Every parameter has a distinct Provider
    // type, so swapping any two arguments is rejected at compile time.
    return new ProfileFriendsViewModel_MembersInjector(mContextProvider, mUserManagerProvider, mTranslationManagerProvider, mTrackingManagerProvider, mStartManagerProvider, mActivityManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFriendsViewModel instance) {
    // A null view model is rejected before any provider is touched, so a failed call never runs a
    // provider's get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mStartManager = mStartManagerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  /**
   * Sets only mContext, for callers that inject fields one by one. A null instance is not checked
   * first: the provider's get still runs, and then the field write throws a NullPointerException.
   */
  public static void injectMContext(ProfileFriendsViewModel instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMUserManager(ProfileFriendsViewModel instance, Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMTranslationManager(ProfileFriendsViewModel instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMTrackingManager(ProfileFriendsViewModel instance, Provider<ITrackingManager> mTrackingManagerProvider) {
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static void injectMStartManager(ProfileFriendsViewModel instance, Provider<IStartManager> mStartManagerProvider) {
    instance.mStartManager = mStartManagerProvider.get();
  }

  public static void injectMActivityManager(ProfileFriendsViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
