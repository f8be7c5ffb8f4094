/*
 * Fills a CampaignActivity's injectable fields from two providers. The experiments manager is
 * written through BaseActivity_MembersInjector's static helper, and the campaign presenter is
 * assigned directly to the activity's field.
 */
package org.velrebex.app.campaign;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity_MembersInjector;
import org.velrebex.core.experiment.ExperimentsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<CampaignPresenter> presenterProvider;

  public CampaignActivity_MembersInjector(Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<CampaignPresenter> presenterProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampaignActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<CampaignPresenter> presenterProvider) {
    return new CampaignActivity_MembersInjector(experimentsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    // The experiments manager is set before the presenter. Each injectMembers call asks both
    // providers for a fresh value, so whether two activities share an instance depends only on the
    // providers passed to create.
    BaseActivity_MembersInjector.injectExperimentsManager(instance, experimentsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Static entry that needs no provider; it stores whatever presenter it is given, null included.
  public static void injectPresenter(CampaignActivity instance, CampaignPresenter presenter) {
    instance.presenter = presenter;
  }
}
