/*
 * Sets the dependencies of ThankYouActivity from Dagger providers. The injector holds one provider
 * per dependency. injectMembers first fills the fields declared in BaseBindingActivity through
 * that class's static helpers, then the three fields this activity declares. Each provider's get
 * is called only at that moment. The static inject methods each set a single field, so other
 * injectors can reuse them.
 */
package org.velrebex.app.screens.thankyou;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.cms.ICmsManager;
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

public final class ThankYouActivity_MembersInjector implements MembersInjector<ThankYouActivity> {
  /**
   * Providers are stored rather than values; whether get returns a new or a shared instance
   * depends on each binding.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;
  private final Provider<IConfigurationManager> mConfigurationManagerProvider;
  private final Provider<ITrackingManager> mTrackingManagerProvider;
  private final Provider<ITranslationManager> mTranslationManagerProvider;
  private final Provider<IStartManager> mStartManagerProvider;
  private final Provider<IPreferencesManager> mPreferencesManagerProvider;
  private final Provider<IUserManager> mUserManagerProvider;
  private final Provider<IViewBinder> mViewBinderProvider;
  private final Provider<ICmsManager> mContentfulManagerProvider;
  private final Provider<IShareManager> mShareManagerProvider;
  private final Provider<Gson> mGsonProvider;

  public ThankYouActivity_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<IShareManager> mShareManagerProvider,
      Provider<Gson> mGsonProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is stored and
    // throws a NullPointerException later, when get is called on it during injection.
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
    assert mContentfulManagerProvider != null;
    this.mContentfulManagerProvider = mContentfulManagerProvider;
    assert mShareManagerProvider != null;
    this.mShareManagerProvider = mShareManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Static factory used in place of the constructor; it delegates to it, so the same assertions
   * apply.
   */
  public static MembersInjector<ThankYouActivity> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IConfigurationManager> mConfigurationManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IViewBinder> mViewBinderProvider,
      Provider<ICmsManager> mContentfulManagerProvider,
      Provider<IShareManager> mShareManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new ThankYouActivity_MembersInjector(
        mActivityManagerProvider,
        mConfigurationManagerProvider,
        mTrackingManagerProvider,
        mTranslationManagerProvider,
        mStartManagerProvider,
        mPreferencesManagerProvider,
        mUserManagerProvider,
        mViewBinderProvider,
        mContentfulManagerProvider,
        mShareManagerProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(ThankYouActivity instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields come first, through BaseBindingActivity's injector helpers; then the three
    // fields declared by ThankYouActivity.
    BaseBindingActivity_MembersInjector.injectMActivityManager(
        instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(
        instance, mConfigurationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTrackingManager(
        instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(
        instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(
        instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(
        instance, mPreferencesManagerProvider);
    BaseBindingActivity_MembersInjector.injectMUserManager(
        instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(
        instance, mViewBinderProvider);
    // Each get runs at injection time, so a provider that throws leaves this field and the later
    // ones unset.
    instance.mContentfulManager = mContentfulManagerProvider.get();
    instance.mShareManager = mShareManagerProvider.get();
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Single-field setter with the same effect as the matching line in injectMembers, callable from
   * other injectors.
   */
  public static void injectMContentfulManager(
      ThankYouActivity instance, Provider<ICmsManager> mContentfulManagerProvider) {
    instance.mContentfulManager = mContentfulManagerProvider.get();
  }

  public static void injectMShareManager(
      ThankYouActivity instance, Provider<IShareManager> mShareManagerProvider) {
    instance.mShareManager = mShareManagerProvider.get();
  }

  public static void injectMGson(
      ThankYouActivity instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }
}
