/*
 * Supplies the CampaignTagsResponse cache by passing a CampaignsApi and a UserManager to
 * CacheModule.provideCampaignTags. The two providers are stored at creation and resolved in that
 * order on each get. The module's result is checked for null before it is returned.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.campaigns.CampaignTagsResponse;
import org.velrebex.api.campaigns.CampaignsApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.user.UserManager;

/**
 * The singleton scope is metadata only, and nothing in this class stores the cache between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideCampaignTagsFactory implements Factory<Cache<CampaignTagsResponse>> {
  private final Provider<CampaignsApi> campaignsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private CacheModule_ProvideCampaignTagsFactory(Provider<CampaignsApi> campaignsApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.campaignsApiProvider = campaignsApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Cache<CampaignTagsResponse> get() {
    // Each call resolves both providers again, so the module sees whatever objects those providers
    // yield at that moment.
    return provideCampaignTags(campaignsApiProvider.get(), userManagerProvider.get());
  }

  public static CacheModule_ProvideCampaignTagsFactory create(
      Provider<CampaignsApi> campaignsApiProvider, Provider<UserManager> userManagerProvider) {
    return new CacheModule_ProvideCampaignTagsFactory(campaignsApiProvider, userManagerProvider);
  }

  public static Cache<CampaignTagsResponse> provideCampaignTags(CampaignsApi campaignsApi,
      UserManager userManager) {
    // A null return from the module method raises NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCampaignTags(campaignsApi, userManager));
  }
}
