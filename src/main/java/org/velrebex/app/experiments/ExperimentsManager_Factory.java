/*
 * Builds ExperimentsManager objects by pulling an ExperimentsOverrideService and an
 * ExperimentClient from their providers and passing both to the constructor. create wires the two
 * providers into a factory once. get then resolves both on each call and delegates to newInstance,
 * which callers holding ready objects can also use directly. The Singleton scope metadata only
 * records the scope, and nothing in this class caches the built manager.
 */
package org.velrebex.app.experiments;

import com.amplitude.experiment.ExperimentClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsManager_Factory implements Factory<ExperimentsManager> {
  private final Provider<ExperimentsOverrideService> experimentsOverrideServiceProvider;

  private final Provider<ExperimentClient> clientProvider;

  private ExperimentsManager_Factory(
      Provider<ExperimentsOverrideService> experimentsOverrideServiceProvider,
      Provider<ExperimentClient> clientProvider) {
    this.experimentsOverrideServiceProvider = experimentsOverrideServiceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ExperimentsManager get() {
    // Java evaluates arguments left to right, so the override service is resolved before the
    // client on every call.
    return newInstance(experimentsOverrideServiceProvider.get(), clientProvider.get());
  }

  public static ExperimentsManager_Factory create(
      Provider<ExperimentsOverrideService> experimentsOverrideServiceProvider,
      Provider<ExperimentClient> clientProvider) {
    return new ExperimentsManager_Factory(experimentsOverrideServiceProvider, clientProvider);
  }

  public static ExperimentsManager newInstance(
      ExperimentsOverrideService experimentsOverrideService, ExperimentClient client) {
    return new ExperimentsManager(experimentsOverrideService, client);
  }
}
