/*
 * Fills UserProfileViewModel's three @Inject fields from providers. injectMembers takes one value
 * from each provider and writes it into the view model's package-private fields, which requires
 * this class to be in the same package. The static inject methods each set a single field. The
 * user manager and the profile id do not pass through here; they arrive through the view model's
 * constructor.
 */
package org.velrebex.app.screens.profile.viewmodels;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.translation.ITranslationManager;

public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  public UserProfileViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    // These asserts check the providers only when JVM assertions are enabled; otherwise a null
    // provider fails later, when get() is called.
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  public static MembersInjector<UserProfileViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IActivityManager> mActivityManagerProvider) {
    return new UserProfileViewModel_MembersInjector(
        mTranslationManagerProvider, mGsonProvider, mActivityManagerProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModel instance) {
    // Rejects a null target with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether two view models share an instance depends on how
    // each provider is scoped.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  /**
   * Like injectMembers, this calls get() on every use instead of reusing an earlier value.
   */
  public static void injectMTranslationManager(
      UserProfileViewModel instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMGson(UserProfileViewModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMActivityManager(
      UserProfileViewModel instance, Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }
}
