/*
 * Fills the two injectable fields of a ChooseCampaignFragment, its connectivity service and its
 * presenter. The constructor or the static create method stores one provider per field.
 * injectMembers then pulls a value from each provider and passes it to the matching static setter.
 * The setters write the fields directly, so those fields must stay accessible from this package,
 * and each setter can also be called on its own to set a single field.
 */
package org.velrebex.app.giftgiving.picker.choosecampaign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.velrebex.app.main.ConnectivityService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCampaignFragment_MembersInjector implements MembersInjector<ChooseCampaignFragment> {
  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<ChooseCampaignPresenter> presenterProvider;

  public ChooseCampaignFragment_MembersInjector(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ChooseCampaignPresenter> presenterProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCampaignFragment> create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ChooseCampaignPresenter> presenterProvider) {
    return new ChooseCampaignFragment_MembersInjector(connectivityServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCampaignFragment instance) {
    // A new value is taken from each provider on every injectMembers call.
    injectConnectivityService(instance, connectivityServiceProvider.get());
    // The connectivity service is assigned before the presenter, and neither setter reads the
    // other field, so each assignment stands alone.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignFragment.connectivityService")
  public static void injectConnectivityService(ChooseCampaignFragment instance,
      ConnectivityService connectivityService) {
    // The assignment does no null check, so a null from the provider is stored as it is.
    instance.connectivityService = connectivityService;
  }

  @InjectedFieldSignature("org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignFragment.presenter")
  public static void injectPresenter(ChooseCampaignFragment instance,
      ChooseCampaignPresenter presenter) {
    instance.presenter = presenter;
  }
}
