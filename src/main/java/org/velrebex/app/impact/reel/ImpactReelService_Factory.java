/*
 * Builds ImpactReelService instances from six providers: a statistics API, the user manager, a
 * transaction history API, a campaigns API, a date-time wrapper and a currency cache. get resolves
 * each provider on every call and passes the results to newInstance, which calls the service
 * constructor with the same arguments in the same order. create is a static shortcut to the
 * constructor. ScopeMetadata and QualifierMetadata are both empty, so this factory records no
 * scope or qualifier. A service built here gets a new instance from each provider, unless a
 * provider itself returns a shared one.
 */
package org.velrebex.app.impact.reel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.campaigns.CampaignsApi;
import org.velrebex.api.config.Currency;
import org.velrebex.api.statistics.StatisticsApi;
import org.velrebex.api.transactions.TransactionHistoryApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.user.UserManager;
import org.velrebex.app.utils.DateTimeWrapper;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpactReelService_Factory implements Factory<ImpactReelService> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TransactionHistoryApi> transactionHistoryApiProvider;

  private final Provider<CampaignsApi> campaignsApiProvider;

  private final Provider<DateTimeWrapper> dateTimeWrapperProvider;

  // The cache is typed by Currency, and the provider must supply exactly a Cache of Currency to
  // match the constructor parameter.
  private final Provider<Cache<Currency>> currencyCacheProvider;

  public ImpactReelService_Factory(Provider<StatisticsApi> statisticsApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TransactionHistoryApi> transactionHistoryApiProvider,
      Provider<CampaignsApi> campaignsApiProvider,
      Provider<DateTimeWrapper> dateTimeWrapperProvider,
      Provider<Cache<Currency>> currencyCacheProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.transactionHistoryApiProvider = transactionHistoryApiProvider;
    this.campaignsApiProvider = campaignsApiProvider;
    this.dateTimeWrapperProvider = dateTimeWrapperProvider;
    this.currencyCacheProvider = currencyCacheProvider;
  }

  @Override
  public ImpactReelService get() {
    // The six providers are read in declaration order. If any of them fails, the service is never
    // constructed and the exception reaches the caller.
    return newInstance(statisticsApiProvider.get(), userManagerProvider.get(), transactionHistoryApiProvider.get(), campaignsApiProvider.get(), dateTimeWrapperProvider.get(), currencyCacheProvider.get());
  }

  public static ImpactReelService_Factory create(Provider<StatisticsApi> statisticsApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TransactionHistoryApi> transactionHistoryApiProvider,
      Provider<CampaignsApi> campaignsApiProvider,
      Provider<DateTimeWrapper> dateTimeWrapperProvider,
      Provider<Cache<Currency>> currencyCacheProvider) {
    return new ImpactReelService_Factory(statisticsApiProvider, userManagerProvider, transactionHistoryApiProvider, campaignsApiProvider, dateTimeWrapperProvider, currencyCacheProvider);
  }

  public static ImpactReelService newInstance(StatisticsApi statisticsApi,
      UserManager userManager, TransactionHistoryApi transactionHistoryApi,
      CampaignsApi campaignsApi, DateTimeWrapper dateTimeWrapper,
      Cache<Currency> currencyCache) {
    // The argument order here must match the ImpactReelService constructor exactly, because
    // swapping two parameters of different types would fail to compile.
    return new ImpactReelService(statisticsApi, userManager, transactionHistoryApi, campaignsApi, dateTimeWrapper, currencyCache);
  }
}
