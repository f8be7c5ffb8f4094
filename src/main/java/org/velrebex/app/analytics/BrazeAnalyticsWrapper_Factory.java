/*
 * Produces BrazeAnalyticsWrapper from four dependencies: the Braze client, the Application, a
 * SharedPreferences store and the FeatureFlagManager. Each is read through its own provider when
 * get() runs and is forwarded in that order to newInstance, then to the wrapper constructor.
 */
package org.velrebex.app.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.featureflags.FeatureFlagManager;

/**
 * Singleton scope and the Named qualifier are recorded only as annotation metadata. This class
 * holds no instance between get() calls, so each call constructs a new wrapper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeAnalyticsWrapper_Factory implements Factory<BrazeAnalyticsWrapper> {
  private final Provider<Braze> brazeProvider;

  // The field is typed as Application although it is named contextProvider. The Application
  // instance is what reaches the wrapper's context parameter.
  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // No null checks are made here. A null provider only surfaces as a NullPointerException when
  // get() dereferences it.
  private BrazeAnalyticsWrapper_Factory(Provider<Braze> brazeProvider,
      Provider<Application> contextProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.brazeProvider = brazeProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public BrazeAnalyticsWrapper get() {
    return newInstance(brazeProvider.get(), contextProvider.get(), sharedPrefsProvider.get(), featureFlagManagerProvider.get());
  }

  public static BrazeAnalyticsWrapper_Factory create(Provider<Braze> brazeProvider,
      Provider<Application> contextProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new BrazeAnalyticsWrapper_Factory(brazeProvider, contextProvider, sharedPrefsProvider, featureFlagManagerProvider);
  }

  public static BrazeAnalyticsWrapper newInstance(Braze braze, Application context,
      SharedPreferences sharedPrefs, FeatureFlagManager featureFlagManager) {
    return new BrazeAnalyticsWrapper(braze, context, sharedPrefs, featureFlagManager);
  }
}
