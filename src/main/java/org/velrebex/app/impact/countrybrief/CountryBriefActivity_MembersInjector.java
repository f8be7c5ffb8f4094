/*
 * Fills a CountryBriefActivity's fields using a Dagger member injector built from an experiments
 * manager provider and a presenter provider. injectMembers sets the inherited experiments manager
 * through BaseActivity_MembersInjector before storing a presenter through the static
 * injectPresenter.
 */
package org.velrebex.app.impact.countrybrief;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity_MembersInjector;
import org.velrebex.core.experiment.ExperimentsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryBriefActivity_MembersInjector implements MembersInjector<CountryBriefActivity> {
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<CountryBriefPresenter> presenterProvider;

  public CountryBriefActivity_MembersInjector(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<CountryBriefPresenter> presenterProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountryBriefActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<CountryBriefPresenter> presenterProvider) {
    return new CountryBriefActivity_MembersInjector(experimentsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CountryBriefActivity instance) {
    // Delegating keeps the inherited field's assignment in the base class's injector rather than
    // repeating it here, and it runs before the subclass field is set.
    BaseActivity_MembersInjector.injectExperimentsManager(instance, experimentsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CountryBriefActivity instance,
      CountryBriefPresenter presenter) {
    // This is a direct field write, so presenter must be visible to this package and not final.
    instance.presenter = presenter;
  }
}
