/*
 * Builds CampaignService objects for Dagger from a CampaignsApi provider and a UserManager
 * provider. get pulls one value from each provider on every call and passes them to newInstance,
 * which just invokes the constructor.
 */
package org.velrebex.app.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.CampaignsApi;
import org.velrebex.core.user.UserManager;

public final class CampaignService_Factory implements Factory<CampaignService> {
  private final Provider<CampaignsApi> campaignsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public CampaignService_Factory(
      Provider<CampaignsApi> campaignsApiProvider, Provider<UserManager> userManagerProvider) {
    this.campaignsApiProvider = campaignsApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CampaignService get() {
    // Java evaluates arguments left to right, so the CampaignsApi provider is queried before the
    // UserManager provider.
    return newInstance(campaignsApiProvider.get(), userManagerProvider.get());
  }

  public static CampaignService_Factory create(
      Provider<CampaignsApi> campaignsApiProvider, Provider<UserManager> userManagerProvider) {
    return new CampaignService_Factory(campaignsApiProvider, userManagerProvider);
  }

  public static CampaignService newInstance(CampaignsApi campaignsApi, UserManager userManager) {
    return new CampaignService(campaignsApi, userManager);
  }
}
