/*
 * Builds UpsellService objects from a campaigns API, a currency-config cache and a PaymentsApi
 * instance. get() pulls one value from each provider and passes them to newInstance, which calls
 * the service constructor. Nothing is recorded in @ScopeMetadata and get() stores nothing, so
 * every call yields a new UpsellService.
 */
package org.velrebex.app.subscription.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.campaigns.CampaignsApi;
import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.cache.Cache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpsellService_Factory implements Factory<UpsellService> {
  private final Provider<CampaignsApi> campaignsApiProvider;

  private final Provider<Cache<CurrencyConfig>> currencyCacheProvider;

  /**
   * Its type is PaymentsApi, and it fills the third constructor parameter.
   */
  private final Provider<PaymentsApi> transactionHistoryApiProvider;

  /**
   * Private; instances come only from create, and no provider is touched here.
   */
  private UpsellService_Factory(Provider<CampaignsApi> campaignsApiProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<PaymentsApi> transactionHistoryApiProvider) {
    this.campaignsApiProvider = campaignsApiProvider;
    this.currencyCacheProvider = currencyCacheProvider;
    this.transactionHistoryApiProvider = transactionHistoryApiProvider;
  }

  @Override
  public UpsellService get() {
    // Order must match the constructor: campaigns API, currency cache, then the PaymentsApi value.
    return newInstance(campaignsApiProvider.get(), currencyCacheProvider.get(), transactionHistoryApiProvider.get());
  }

  public static UpsellService_Factory create(Provider<CampaignsApi> campaignsApiProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<PaymentsApi> transactionHistoryApiProvider) {
    return new UpsellService_Factory(campaignsApiProvider, currencyCacheProvider, transactionHistoryApiProvider);
  }

  public static UpsellService newInstance(CampaignsApi campaignsApi,
      Cache<CurrencyConfig> currencyCache, PaymentsApi transactionHistoryApi) {
    return new UpsellService(campaignsApi, currencyCache, transactionHistoryApi);
  }
}
