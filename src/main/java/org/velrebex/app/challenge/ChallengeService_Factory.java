package org.velrebex.app.challenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.challenge.ChallengeApi;
import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.api.profile.ProfileApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.user.UserManager;

/**
 * Unscoped, so every get() builds a new ChallengeService. Nothing here keeps the instance, so
 * sharing one must be arranged by whoever holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeService_Factory implements Factory<ChallengeService> {
  // Providers are stored unresolved, so no dependency is created when the factory is built, only
  // when get() runs.
  private final Provider<ChallengeApi> apiProvider;

  private final Provider<CampaignsService> campaignServiceProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Cache<CurrencyConfig>> currencyCacheProvider;

  private ChallengeService_Factory(Provider<ChallengeApi> apiProvider,
      Provider<CampaignsService> campaignServiceProvider, Provider<ProfileApi> profileApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider) {
    this.apiProvider = apiProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.profileApiProvider = profileApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyCacheProvider = currencyCacheProvider;
  }

  @Override
  public ChallengeService get() {
    // Providers are resolved left to right on every call. The argument order must match
    // newInstance and the ChallengeService constructor.
    return newInstance(apiProvider.get(), campaignServiceProvider.get(), profileApiProvider.get(), userManagerProvider.get(), currencyCacheProvider.get());
  }

  public static ChallengeService_Factory create(Provider<ChallengeApi> apiProvider,
      Provider<CampaignsService> campaignServiceProvider, Provider<ProfileApi> profileApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider) {
    return new ChallengeService_Factory(apiProvider, campaignServiceProvider, profileApiProvider, userManagerProvider, currencyCacheProvider);
  }

  // Static, so a ChallengeService can be built from ready instances without any providers.
  public static ChallengeService newInstance(ChallengeApi api,
      CampaignsService campaignService, ProfileApi profileApi, UserManager userManager,
      Cache<CurrencyConfig> currencyCache) {
    return new ChallengeService(api, campaignService, profileApi, userManager, currencyCache);
  }
}
