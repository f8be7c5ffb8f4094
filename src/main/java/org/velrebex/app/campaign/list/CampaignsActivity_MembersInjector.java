/*
 * Supplies a CampaignsActivity with its ExperimentsManager after the activity object exists, by
 * writing the field from outside rather than through a constructor. injectMembers asks the stored
 * provider for a value on each call and hands it to the static setter. The setter can also be
 * called directly with an instance already at hand.
 */
package org.velrebex.app.campaign.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.velrebex.app.experiments.ExperimentsManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignsActivity_MembersInjector implements MembersInjector<CampaignsActivity> {
  private final Provider<ExperimentsManager> experimentsManagerProvider;

  public CampaignsActivity_MembersInjector(
      Provider<ExperimentsManager> experimentsManagerProvider) {
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  public static MembersInjector<CampaignsActivity> create(
      Provider<ExperimentsManager> experimentsManagerProvider) {
    return new CampaignsActivity_MembersInjector(experimentsManagerProvider);
  }

  @Override
  public void injectMembers(CampaignsActivity instance) {
    // The provider is read at injection time, not when this injector is created, so the value
    // comes from whatever the provider yields at that moment.
    injectExperimentsManager(instance, experimentsManagerProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.campaign.list.CampaignsActivity.experimentsManager")
  public static void injectExperimentsManager(CampaignsActivity instance,
      ExperimentsManager experimentsManager) {
    // The field is written directly, so in CampaignsActivity it must not be private; making it
    // private would break this assignment.
    instance.experimentsManager = experimentsManager;
  }
}
