/*
 * Fills a BeneficiaryStoryActivity's fields using a Dagger member injector that holds two
 * providers. injectMembers first sets the experiments manager through
 * BaseActivity_MembersInjector, which handles that inherited field. It then sets the activity's
 * own presenter through the static injectPresenter.
 */
package org.velrebex.app.impact.beneficiery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity_MembersInjector;
import org.velrebex.core.experiment.ExperimentsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeneficiaryStoryActivity_MembersInjector implements MembersInjector<BeneficiaryStoryActivity> {
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<BeneficiaryStoryPresenter> presenterProvider;

  public BeneficiaryStoryActivity_MembersInjector(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<BeneficiaryStoryPresenter> presenterProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BeneficiaryStoryActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<BeneficiaryStoryPresenter> presenterProvider) {
    return new BeneficiaryStoryActivity_MembersInjector(experimentsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BeneficiaryStoryActivity instance) {
    // The base-class field is set first, so the inherited part is filled before the subclass's own
    // members.
    BaseActivity_MembersInjector.injectExperimentsManager(instance, experimentsManagerProvider.get());
    // Each call pulls a fresh value from presenterProvider, so the provider's scope decides
    // whether activities share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BeneficiaryStoryActivity instance,
      BeneficiaryStoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
