/*
 * Fills the presenter and experimentManager fields of a TableOnboardingFragment under Dagger's
 * MembersInjector contract. create stores two providers, and injectMembers resolves each once per
 * call and routes it through a static setter. Each setter can also be called on its own with a
 * value the caller already holds.
 */
package org.velrebex.app.table.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.core.experiment.ExperimentsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableOnboardingFragment_MembersInjector implements MembersInjector<TableOnboardingFragment> {
  private final Provider<TableOnboardingPresenter> presenterProvider;

  private final Provider<ExperimentsManager> experimentManagerProvider;

  public TableOnboardingFragment_MembersInjector(
      Provider<TableOnboardingPresenter> presenterProvider,
      Provider<ExperimentsManager> experimentManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<TableOnboardingFragment> create(
      Provider<TableOnboardingPresenter> presenterProvider,
      Provider<ExperimentsManager> experimentManagerProvider) {
    return new TableOnboardingFragment_MembersInjector(presenterProvider, experimentManagerProvider);
  }

  @Override
  public void injectMembers(TableOnboardingFragment instance) {
    // The presenter is written before the experiments manager. Until this method returns, the
    // fragment sees null in any field not yet written, so it should not read them before injection
    // has run.
    injectPresenter(instance, presenterProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  public static void injectPresenter(TableOnboardingFragment instance,
      TableOnboardingPresenter presenter) {
    // Plain assignment of the given reference. The field must be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectExperimentManager(TableOnboardingFragment instance,
      ExperimentsManager experimentManager) {
    // Same pattern as the presenter setter. The value is stored as passed, with no check.
    instance.experimentManager = experimentManager;
  }
}
