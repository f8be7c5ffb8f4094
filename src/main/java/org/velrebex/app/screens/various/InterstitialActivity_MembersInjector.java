/*
 * Fills an InterstitialActivity's injected fields from ten Dagger providers. The first eight
 * fields belong to BaseBindingActivity and are set through that class's static inject helpers. The
 * last two, the Gson instance and the action executor, are declared on InterstitialActivity and
 * are set directly. Values are taken from the providers on each injectMembers call and not when
 * the injector is built, so one injector can fill any number of activities, each getting whatever
 * its providers return at that moment.
 */
package org.velrebex.app.screens.various;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public final class InterstitialActivity_MembersInjector implements MembersInjector<InterstitialActivity> {
  /**
   * Providers for the base-class fields, listed in the same order as they are injected in
   * injectMembers.
   */
  private final Provider<IActivityManager> mActivityManagerProvider;
  private final Provider<IConfigurationManager> mConfigurationManagerProvider;
  private final Provider<ITrackingManager> mTrackingManagerProvider;
  private final Provider<ITranslationManager> mTranslationManagerProvider;
  private final Provider<IStartManager> mStartManagerProvider;
  private final Provider<IPreferencesManager> mPreferencesManagerProvider;
  private final Provider<IUserManager> mUserManagerProvider;
  private final Provider<IViewBinder> mViewBinderProvider;
  /**
   * Providers for the two fields declared on InterstitialActivity itself.
   */
  private final Provider<Gson> mGsonProvider;
  /**
   * The provider's type matches the field's full generic type, so its value is assigned without a
   * cast.
   */
  private final Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider;

  /**
   * The ten parameters are positional and several share nothing but their generic type, so callers
   * must pass them in exactly this order. The null checks are assertions and run only when
   * assertions are enabled.
   */
  public InterstitialActivity_MembersInjector(Provider<IActivityManager> mActivityManagerProvider, Provider<IConfigurationManager> mConfigurationManagerProvider, Provider<ITrackingManager> mTrackingManagerProvider, Provider<ITranslationManager> mTranslationManagerProvider, Provider<IStartManager> mStartManagerProvider, Provider<IPreferencesManager> mPreferencesManagerProvider, Provider<IUserManager> mUserManagerProvider, Provider<IViewBinder> mViewBinderProvider, Provider<Gson> mGsonProvider, Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider) {  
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
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mActionExecutorProvider != null;
    this.mActionExecutorProvider = mActionExecutorProvider;
  }

  /**
   * Static factory that takes the same ten providers in the same order and simply calls the
   * constructor.
   */
  public static MembersInjector<InterstitialActivity> create(Provider<IActivityManager> mActivityManagerProvider, Provider<IConfigurationManager> mConfigurationManagerProvider, Provider<ITrackingManager> mTrackingManagerProvider, Provider<ITranslationManager> mTranslationManagerProvider, Provider<IStartManager> mStartManagerProvider, Provider<IPreferencesManager> mPreferencesManagerProvider, Provider<IUserManager> mUserManagerProvider, Provider<IViewBinder> mViewBinderProvider, Provider<Gson> mGsonProvider, Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider) {  
      return new InterstitialActivity_MembersInjector(mActivityManagerProvider, mConfigurationManagerProvider, mTrackingManagerProvider, mTranslationManagerProvider, mStartManagerProvider, mPreferencesManagerProvider, mUserManagerProvider, mViewBinderProvider, mGsonProvider, mActionExecutorProvider);
  }

  @Override
  public void injectMembers(InterstitialActivity instance) {
    // Rejecting a null target first means that no provider is queried and no field is set on a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set through BaseBindingActivity_MembersInjector's static helpers, one
    // call per field, before the subclass's own fields.
    BaseBindingActivity_MembersInjector.injectMActivityManager(instance, mActivityManagerProvider);
    BaseBindingActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider);
    // The tracking manager set here is the one onCreate uses to record the feed item's screen
    // view.
    BaseBindingActivity_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider);
    BaseBindingActivity_MembersInjector.injectMTranslationManager(instance, mTranslationManagerProvider);
    BaseBindingActivity_MembersInjector.injectMStartManager(instance, mStartManagerProvider);
    BaseBindingActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider);
    // onCreate reads the current user from this manager to get the custom dimensions it tracks.
    BaseBindingActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider);
    BaseBindingActivity_MembersInjector.injectMViewBinder(instance, mViewBinderProvider);
    // Subclass fields come last, and get() is called once per field on each injection.
    instance.mGson = mGsonProvider.get();
    instance.mActionExecutor = mActionExecutorProvider.get();
  }

  /**
   * Sets only the Gson field from the given provider, leaving every other field as it is.
   */
  public static void injectMGson(InterstitialActivity instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Sets only the action executor field, which onActivityResult uses for every result.
   */
  public static void injectMActionExecutor(InterstitialActivity instance, Provider<IActionExecutor<AbstractFeedItemViewModel, String>> mActionExecutorProvider) {
    instance.mActionExecutor = mActionExecutorProvider.get();
  }
}
