/*
 * Constructs ImpactReelService through Dagger. The constructor stores six providers, one for each
 * argument of the service constructor. Each get() resolves all six in argument order and hands
 * them to newInstance, which calls the ImpactReelService constructor. The static create is
 * shorthand for the factory constructor, and newInstance serves callers that already hold resolved
 * dependencies. Beyond the stored providers, nothing is kept between calls.
 */
package org.velrebex.app.reels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.campaigns.CampaignsApi;
import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.api.statistics.StatisticsApi;
import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.user.UserManager;
import org.velrebex.app.utils.DateTimeWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImpactReelService_Factory implements Factory<ImpactReelService> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The field is typed PaymentsApi. It supplies the third constructor argument, which the service
   * receives as transactionHistoryApi.
   */
  private final Provider<PaymentsApi> transactionHistoryApiProvider;

  private final Provider<CampaignsApi> campaignsApiProvider;

  private final Provider<DateTimeWrapper> dateTimeWrapperProvider;

  /**
   * Provides the currency configuration cache, passed as the sixth and last argument of the
   * service constructor.
   */
  private final Provider<Cache<CurrencyConfig>> currencyCacheProvider;

  public ImpactReelService_Factory(Provider<StatisticsApi> statisticsApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaymentsApi> transactionHistoryApiProvider,
      Provider<CampaignsApi> campaignsApiProvider, Provider<DateTimeWrapper> dateTimeWrapperProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.transactionHistoryApiProvider = transactionHistoryApiProvider;
    this.campaignsApiProvider = campaignsApiProvider;
    this.dateTimeWrapperProvider = dateTimeWrapperProvider;
    this.currencyCacheProvider = currencyCacheProvider;
  }

  @Override
  public ImpactReelService get() {
    // Java evaluates these arguments left to right, so the providers are queried once each, in
    // declaration order. If one throws, the providers after it are not queried and no service is
    // built.
    return newInstance(statisticsApiProvider.get(), userManagerProvider.get(), transactionHistoryApiProvider.get(), campaignsApiProvider.get(), dateTimeWrapperProvider.get(), currencyCacheProvider.get());
  }

  public static ImpactReelService_Factory create(
      Provider<StatisticsApi> statisticsApiProvider, Provider<UserManager> userManagerProvider,
      Provider<PaymentsApi> transactionHistoryApiProvider,
      Provider<CampaignsApi> campaignsApiProvider, Provider<DateTimeWrapper> dateTimeWrapperProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider) {
    return new ImpactReelService_Factory(statisticsApiProvider, userManagerProvider, transactionHistoryApiProvider, campaignsApiProvider, dateTimeWrapperProvider, currencyCacheProvider);
  }

  /**
   * Builds the service directly, with no providers involved. The argument order here must match
   * the ImpactReelService constructor, because get() relies on it positionally.
   */
  public static ImpactReelService newInstance(StatisticsApi statisticsApi,
      UserManager userManager, PaymentsApi transactionHistoryApi, CampaignsApi campaignsApi,
      DateTimeWrapper dateTimeWrapper, Cache<CurrencyConfig> currencyCache) {
    return new ImpactReelService(statisticsApi, userManager, transactionHistoryApi, campaignsApi, dateTimeWrapper, currencyCache);
  }
}
