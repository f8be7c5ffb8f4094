/*
 * Fills the seven injected fields of a BaseBindingFragment from providers stored at construction.
 * These include mActivityManager, which isRtlLayout reads, and mViewBinder, which setViewModel
 * checks right after asking the app component to inject the fragment. Each provider is queried
 * again on every injectMembers call. Only mViewBinder has a static single-field setter; the other
 * six fields are set solely by injectMembers.
 */
package org.velrebex.app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class BaseBindingFragment_MembersInjector
    implements MembersInjector<BaseBindingFragment> {
  /**
   * The field and constructor order differs from the activity injector, and there is no
   * preferences-manager provider, so callers must follow this class's own parameter order.
   */
  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IConfigurationManager> mConfigurationManagerProvider;

  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IViewBinder> mViewBinderProvider;

  public BaseBindingFragment_MembersInjector(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
    // Assertion-only checks: a null provider passes silently when assertions are disabled.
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

  public static MembersInjector<BaseBindingFragment> create(
      Provider<IStartManager> mStartManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider) {
    return new BaseBindingFragment_MembersInjector(
        mStartManagerProvider,
        mConfigurationManagerProvider,
        mActivityManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider);
  }

  @Override
  public void injectMembers(BaseBindingFragment instance) {
    // Rejects a null fragment before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All seven get() calls run every time, so each setViewModel call, which requests injection
    // again, overwrites every field.
    instance.mStartManager = mStartManagerProvider.get();
    instance.mConfigurationManager = mConfigurationManagerProvider.get();
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mViewBinder = mViewBinderProvider.get();
  }

  /**
   * Sets mViewBinder alone; with a null instance the get() still runs before the assignment throws
   * NullPointerException.
   */
  public static void injectMViewBinder(
      BaseBindingFragment instance, Provider<IViewBinder> mViewBinderProvider) {
    instance.mViewBinder = mViewBinderProvider.get();
  }
}
