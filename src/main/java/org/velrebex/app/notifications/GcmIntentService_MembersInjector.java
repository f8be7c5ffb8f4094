/*
 * Fills the seven dependency fields of a GcmIntentService from javax.inject Providers, following
 * Dagger's MembersInjector contract. The providers are handed in once, through the constructor or
 * the static create factory, and kept in final fields. injectMembers then calls get() on each
 * provider and writes the results straight into the service's fields. The static per-field inject
 * methods do the same for a single field, using a provider the caller passes in, so they need no
 * injector instance. Nothing is cached here, so every injection asks the providers again.
 */
package org.velrebex.app.notifications;

import android.app.NotificationManager;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.api.IApiManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;

/**
 * Warnings are suppressed for the whole class. The direct field writes below only compile because
 * GcmIntentService is in the same package and its injected fields are not private.
 */
@SuppressWarnings("all")
public final class GcmIntentService_MembersInjector
    implements MembersInjector<GcmIntentService> {
  /**
   * There is one provider per injected field of GcmIntentService. The fields are final, so an
   * injector stays bound to one set of providers for its whole lifetime.
   */
  private final Provider<IPreferencesManager> mPreferencesManagerProvider;

  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<IApiManager> mApiManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IAndroidLogger> mLoggerProvider;

  public GcmIntentService_MembersInjector(
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<IApiManager> mApiManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IAndroidLogger> mLoggerProvider) {
    // These null checks are Java assert statements, so they only run when assertions are enabled
    // for the process. Otherwise a null provider is stored, and it surfaces later as a
    // NullPointerException when injectMembers calls get() on it.
    assert mPreferencesManagerProvider != null;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mApiManagerProvider != null;
    this.mApiManagerProvider = mApiManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mNotificationManagerProvider != null;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mLoggerProvider != null;
    this.mLoggerProvider = mLoggerProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<GcmIntentService> create(
      Provider<IPreferencesManager> mPreferencesManagerProvider,
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<IApiManager> mApiManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IAndroidLogger> mLoggerProvider) {
    return new GcmIntentService_MembersInjector(
        mPreferencesManagerProvider,
        mTrackingManagerProvider,
        mApiManagerProvider,
        mTranslationManagerProvider,
        mNotificationManagerProvider,
        mGsonProvider,
        mLoggerProvider);
  }

  @Override
  public void injectMembers(GcmIntentService instance) {
    // A null service is rejected before any provider is touched, so no get() call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one get() per provider on each call. If a
    // provider throws, the fields after it keep their previous values.
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mApiManager = mApiManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mNotificationManager = mNotificationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mLogger = mLoggerProvider.get();
  }

  /**
   * Sets only mPreferencesManager, from the given provider. The sibling static methods below work
   * the same way for each of the other six fields.
   */
  public static void injectMPreferencesManager(
      GcmIntentService instance, Provider<IPreferencesManager> mPreferencesManagerProvider) {
    instance.mPreferencesManager = mPreferencesManagerProvider.get();
  }

  public static void injectMTrackingManager(
      GcmIntentService instance, Provider<ITrackingManager> mTrackingManagerProvider) {
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static void injectMApiManager(
      GcmIntentService instance, Provider<IApiManager> mApiManagerProvider) {
    instance.mApiManager = mApiManagerProvider.get();
  }

  public static void injectMTranslationManager(
      GcmIntentService instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMNotificationManager(
      GcmIntentService instance, Provider<NotificationManager> mNotificationManagerProvider) {
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  public static void injectMGson(GcmIntentService instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMLogger(
      GcmIntentService instance, Provider<IAndroidLogger> mLoggerProvider) {
    instance.mLogger = mLoggerProvider.get();
  }
}
