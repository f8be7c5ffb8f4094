/*
 * Fills the five injected fields of FeedItemYouTubeDetailActivity, each from its own provider.
 * injectMembers rejects a null activity, then calls get() on every provider and writes each result
 * straight into the matching field. The order is Gson, view binder, translation manager, tracking
 * manager, user manager. Unlike the injector for FeedItemDetailActivity, it sets these fields
 * directly rather than through a base-class injector's helpers. Each static helper sets a single
 * field from a provider given at call time.
 */
package org.velrebex.app.screens.feed.detail;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class FeedItemYouTubeDetailActivity_MembersInjector implements MembersInjector<FeedItemYouTubeDetailActivity> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  public FeedItemYouTubeDetailActivity_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
    // assert checks run only when assertions are enabled; otherwise a null provider is kept and
    // throws on its first get().
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mViewBinderProvider != null;
    this.mViewBinderProvider = mViewBinderProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * Returns a new injector over the given providers; the arguments must follow the constructor's
   * order.
   */
  public static MembersInjector<FeedItemYouTubeDetailActivity> create(
      Provider<Gson> mGsonProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<IUserManager> mUserManagerProvider) {
    return new FeedItemYouTubeDetailActivity_MembersInjector(
        mGsonProvider,
        mViewBinderProvider,
        mTranslationManagerProvider,
        mTrackingManagerProvider,
        mUserManagerProvider);
  }

  @Override
  public void injectMembers(FeedItemYouTubeDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may hand back a new or a shared object depending on the binding's scope, so two
    // activities can receive different objects here.
    instance.mGson = mGsonProvider.get();
    instance.mViewBinder = mViewBinderProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * This and the helpers below set one field each, with no null check on the instance or the
   * provider.
   */
  public static void injectMGson(FeedItemYouTubeDetailActivity instance,
      Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMViewBinder(FeedItemYouTubeDetailActivity instance,
      Provider<IViewBinder> mViewBinderProvider) {
    instance.mViewBinder = mViewBinderProvider.get();
  }

  public static void injectMTranslationManager(FeedItemYouTubeDetailActivity instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMTrackingManager(FeedItemYouTubeDetailActivity instance,
      Provider<ITrackingManager> mTrackingManagerProvider) {
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static void injectMUserManager(FeedItemYouTubeDetailActivity instance,
      Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }
}
