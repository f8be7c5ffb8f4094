/*
 * Provides the Cache of CampaignListResponse for active campaigns. get() resolves a CampaignsApi
 * and then a UserManager from their Providers and passes both to CoreModule.CacheModule.INSTANCE,
 * checking the result for null. The Singleton scope recorded in ScopeMetadata is not applied
 * inside this class: it calls the module on every get(), so keeping one shared cache is left to
 * whatever holds this factory.
 */
package org.velrebex.core.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.CampaignsApi;
import org.velrebex.core.api.models.campaigns.CampaignListResponse;
import org.velrebex.core.cache.Cache;
import org.velrebex.core.user.UserManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_CacheModule_ProvideActiveCampaignsCacheFactory implements Factory<Cache<CampaignListResponse>> {
  /**
   * Both dependencies are held as Providers, so neither is resolved until get() runs.
   */
  private final Provider<CampaignsApi> campaignsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoreModule_CacheModule_ProvideActiveCampaignsCacheFactory(
      Provider<CampaignsApi> campaignsApiProvider, Provider<UserManager> userManagerProvider) {
    this.campaignsApiProvider = campaignsApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Cache<CampaignListResponse> get() {
    return provideActiveCampaignsCache(campaignsApiProvider.get(), userManagerProvider.get());
  }

  public static CoreModule_CacheModule_ProvideActiveCampaignsCacheFactory create(
      Provider<CampaignsApi> campaignsApiProvider, Provider<UserManager> userManagerProvider) {
    return new CoreModule_CacheModule_ProvideActiveCampaignsCacheFactory(campaignsApiProvider, userManagerProvider);
  }

  /**
   * Entry point for callers that already hold both dependencies; a null cache from the module
   * becomes a NullPointerException.
   */
  public static Cache<CampaignListResponse> provideActiveCampaignsCache(CampaignsApi campaignsApi,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(CoreModule.CacheModule.INSTANCE.provideActiveCampaignsCache(campaignsApi, userManager));
  }
}
