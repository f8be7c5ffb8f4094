/*
 * Builds ExperimentsManager instances for Dagger from an ExperimentRepo and an
 * ExperimentsOverride, which it takes from two injected providers and passes to the constructor.
 * The create method wraps a pair of providers in a factory, and newInstance builds the manager
 * straight from values already in hand.
 */
package org.velrebex.core.experiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsManager_Factory implements Factory<ExperimentsManager> {
  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<ExperimentsOverride> experimentsOverrideProvider;

  public ExperimentsManager_Factory(
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<ExperimentsOverride> experimentsOverrideProvider) {
    this.experimentRepoProvider = experimentRepoProvider;
    this.experimentsOverrideProvider = experimentsOverrideProvider;
  }

  @Override
  public ExperimentsManager get() {
    // Both providers are queried on every call, repo first, so each get returns a new manager
    // rather than a cached one.
    return newInstance(experimentRepoProvider.get(), experimentsOverrideProvider.get());
  }

  public static ExperimentsManager_Factory create(
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<ExperimentsOverride> experimentsOverrideProvider) {
    return new ExperimentsManager_Factory(experimentRepoProvider, experimentsOverrideProvider);
  }

  public static ExperimentsManager newInstance(
      ExperimentRepo experimentRepo, ExperimentsOverride experimentsOverride) {
    return new ExperimentsManager(experimentRepo, experimentsOverride);
  }
}
