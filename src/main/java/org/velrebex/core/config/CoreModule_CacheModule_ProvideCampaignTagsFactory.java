/*
 * Provides the Cache of CampaignTagsResponse. get() resolves CampaignsApi, then UserManager, and
 * hands both to CoreModule.CacheModule.INSTANCE.provideCampaignTags, rejecting a null result.
 * Although ScopeMetadata records javax.inject.Singleton, this class memoizes nothing, so each
 * get() builds through the module again unless the caller keeps the first result.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.CampaignsApi;
import org.velrebex.core.api.models.campaigns.CampaignTagsResponse;
import org.velrebex.core.cache.Cache;
import org.velrebex.core.user.UserManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_CacheModule_ProvideCampaignTagsFactory implements Factory<Cache<CampaignTagsResponse>> {
  /**
   * Kept as a Provider so the API object is obtained lazily, only when a cache is requested.
   */
  private final Provider<CampaignsApi> campaignsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoreModule_CacheModule_ProvideCampaignTagsFactory(
      Provider<CampaignsApi> campaignsApiProvider, Provider<UserManager> userManagerProvider) {
    this.campaignsApiProvider = campaignsApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Cache<CampaignTagsResponse> get() {
    // Arguments are evaluated left to right, so the CampaignsApi Provider is always queried before
    // the UserManager Provider.
    return provideCampaignTags(campaignsApiProvider.get(), userManagerProvider.get());
  }

  public static CoreModule_CacheModule_ProvideCampaignTagsFactory create(
      Provider<CampaignsApi> campaignsApiProvider, Provider<UserManager> userManagerProvider) {
    return new CoreModule_CacheModule_ProvideCampaignTagsFactory(campaignsApiProvider, userManagerProvider);
  }

  /**
   * Same null-checked path as get(), usable with dependencies already in hand; a null cache throws
   * NullPointerException.
   */
  public static Cache<CampaignTagsResponse> provideCampaignTags(CampaignsApi campaignsApi,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(CoreModule.CacheModule.INSTANCE.provideCampaignTags(campaignsApi, userManager));
  }
}
