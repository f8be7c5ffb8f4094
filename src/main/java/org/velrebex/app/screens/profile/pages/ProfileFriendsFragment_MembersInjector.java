/*
 * Fills the injected fields of a ProfileFriendsFragment from seven providers. The providers are
 * captured once by the constructor or create. Every injectMembers call then gives six of them to
 * BaseFragment_MembersInjector helpers and the view binder provider to the
 * BaseBindingFragment_MembersInjector helper. Every field set here goes through a helper, so this
 * injector has no per-field static method.
 */
package org.velrebex.app.screens.profile.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingFragment_MembersInjector;
import org.velrebex.app.core.BaseFragment_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class ProfileFriendsFragment_MembersInjector implements MembersInjector<ProfileFriendsFragment> {
  /**
   * Fields follow the constructor parameter order, starting with the start manager, and create
   * must use the same order when it calls the constructor.
   */
  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  public ProfileFriendsFragment_MembersInjector(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {  
    // The null checks run only when assertions are on. Otherwise a null provider is accepted here
    // and the failure moves to the first injection.
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
    assert mConfigurationManagerProvider != null;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mViewBinderProvider != null;
    this.mViewBinderProvider = mViewBinderProvider;
  }

  public static MembersInjector<ProfileFriendsFragment> create(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {  
      // Static entry point that forwards its arguments to the constructor in unchanged order, with
      // no extra validation.
      return new ProfileFriendsFragment_MembersInjector(mStartManagerProvider, mConfigurationManagerProvider, mActivityManagerProvider, mTrackingManagerProvider, mTranslationManagerProvider, mUserManagerProvider, mViewBinderProvider);
  }

  @Override
  public void injectMembers(ProfileFriendsFragment instance) {
    // A null fragment is rejected up front, so no provider is touched and no field changes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers run in a fixed sequence: the six BaseFragment fields, then the view binder on
    // the binding layer. Each helper gets a provider rather than a value, so the lookup happens
    // inside it.
    BaseFragment_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider);
    BaseFragment_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseFragment_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseFragment_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseFragment_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingFragment_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
  }
}
