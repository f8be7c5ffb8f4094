/*
 * Builds AppInitialiser instances for Dagger from four providers: the Application, a
 * PreferencesManager and two analytics wrappers. create stores the providers, and they are
 * resolved only when get is called. get then forwards the resolved values to newInstance, the
 * single place that invokes the AppInitialiser constructor.
 */
package org.velrebex.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.analytics.BrazeAnalyticsWrapper;
import org.velrebex.app.analytics.FirebaseAnalyticsWrapper;
import org.velrebex.core.data.PreferencesManager;

/**
 * The Singleton scope is only recorded here as metadata. The factory keeps no cached instance, so
 * each get call builds a fresh AppInitialiser.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppInitialiser_Factory implements Factory<AppInitialiser> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider;

  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  /**
   * Private, so create is the way to obtain a factory. It only stores the providers and resolves
   * none of them.
   */
  private AppInitialiser_Factory(Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.brazeAnalyticsWrapperProvider = brazeAnalyticsWrapperProvider;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
  }

  @Override
  public AppInitialiser get() {
    // All four providers are resolved in constructor-parameter order on each call. If any
    // provider throws, no AppInitialiser is built. Argument positions must stay aligned with
    // newInstance.
    return newInstance(applicationProvider.get(), preferencesManagerProvider.get(), brazeAnalyticsWrapperProvider.get(), firebaseAnalyticsWrapperProvider.get());
  }

  /**
   * No provider is checked or called here, so a provider that fails surfaces later, on the first
   * get.
   */
  public static AppInitialiser_Factory create(Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    return new AppInitialiser_Factory(applicationProvider, preferencesManagerProvider, brazeAnalyticsWrapperProvider, firebaseAnalyticsWrapperProvider);
  }

  /**
   * Lets a caller that already holds all four instances build an AppInitialiser without going
   * through any provider.
   */
  public static AppInitialiser newInstance(Application application,
      PreferencesManager preferencesManager, BrazeAnalyticsWrapper brazeAnalyticsWrapper,
      FirebaseAnalyticsWrapper firebaseAnalyticsWrapper) {
    return new AppInitialiser(application, preferencesManager, brazeAnalyticsWrapper, firebaseAnalyticsWrapper);
  }
}
