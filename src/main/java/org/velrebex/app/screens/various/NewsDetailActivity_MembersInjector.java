/*
 * Fills the injected fields of the news-detail activity from ten providers. The constructor and
 * the static create factory take the providers in one fixed order and only store them, after null
 * checks that are asserts. injectMembers sets the eight fields inherited from the base binding
 * activity through the base injector's static helpers, then assigns the share manager and Gson
 * fields directly. Each field gets its value from a get() call made at injection time. The two
 * static inject methods set a single field each.
 */
package org.velrebex.app.screens.various;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  /**
   * One provider per injected field: the first eight feed fields of the base binding activity, and
   * the last two feed this activity's own fields.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;
  private final Provider<IConfigurationManager> mConfigurationManagerProvider;
  private final Provider<ITrackingManager> mTrackingManagerProvider;
  private final Provider<ITranslationManager> mTranslationManagerProvider;
  private final Provider<IStartManager> mStartManagerProvider;
  private final Provider<IPreferencesManager> mPreferencesManagerProvider;
  private final Provider<IUserManager> mUserManagerProvider;
  private final Provider<IViewBinder> mViewBinderProvider;
  private final Provider<IShareManager> mShareManagerProvider;
  private final Provider<Gson> mGsonProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IShareManager> mShareManagerProvider,
      Provider<Gson> mGsonProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException at its first get().
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mConfigurationManagerProvider != null;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mViewBinderProvider != null;
    this.mViewBinderProvider = mViewBinderProvider;
    assert mShareManagerProvider != null;
    this.mShareManagerProvider = mShareManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Only forwards to the constructor, and the argument order has to match it.
   */
  public static MembersInjector<NewsDetailActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<IShareManager> mShareManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new NewsDetailActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mShareManagerProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // Rejects a null activity before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, each through the base injector's static helper, then this
    // class's two fields. Each provider's get() runs once per field in every injectMembers call.
    BaseBindingActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(
        instance, mConfigurationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(
        instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(
        instance, mPreferencesManagerProvider);
    BaseBindingActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
    instance.mShareManager = mShareManagerProvider.get();
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Sets only the share manager, for a caller that injects fields one at a time instead of through
   * injectMembers.
   */
  public static void injectMShareManager(
      NewsDetailActivity instance, Provider<IShareManager> mShareManagerProvider) {
    instance.mShareManager = mShareManagerProvider.get();
  }

  /**
   * The same single-field form for the Gson instance that renderNotification uses to inflate
   * notifications.
   */
  public static void injectMGson(NewsDetailActivity instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }
}
