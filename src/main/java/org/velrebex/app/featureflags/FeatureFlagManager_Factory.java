/*
 * Supplies FeatureFlagManager objects. get resolves an ExperimentClient and a
 * FeatureFlagOverrideService from the providers given to create and hands them to newInstance,
 * which calls the constructor. The factory holds only the two providers, so one factory can serve
 * many get calls, each of which builds a new manager. The Singleton scope metadata is a record,
 * not a cache.
 */
package org.velrebex.app.featureflags;

import com.amplitude.experiment.ExperimentClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagManager_Factory implements Factory<FeatureFlagManager> {
  private final Provider<ExperimentClient> clientProvider;

  private final Provider<FeatureFlagOverrideService> featureFlagOverrideServiceProvider;

  private FeatureFlagManager_Factory(Provider<ExperimentClient> clientProvider,
      Provider<FeatureFlagOverrideService> featureFlagOverrideServiceProvider) {
    this.clientProvider = clientProvider;
    this.featureFlagOverrideServiceProvider = featureFlagOverrideServiceProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // The client is resolved before the override service, which mirrors the constructor's
    // parameter order.
    return newInstance(clientProvider.get(), featureFlagOverrideServiceProvider.get());
  }

  public static FeatureFlagManager_Factory create(Provider<ExperimentClient> clientProvider,
      Provider<FeatureFlagOverrideService> featureFlagOverrideServiceProvider) {
    return new FeatureFlagManager_Factory(clientProvider, featureFlagOverrideServiceProvider);
  }

  public static FeatureFlagManager newInstance(ExperimentClient client,
      FeatureFlagOverrideService featureFlagOverrideService) {
    return new FeatureFlagManager(client, featureFlagOverrideService);
  }
}
