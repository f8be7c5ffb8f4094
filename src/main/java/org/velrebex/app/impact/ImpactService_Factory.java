package org.velrebex.app.impact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.api.CampaignsApi;
import org.velrebex.core.api.ImpactApi;
import org.velrebex.core.api.SubscriptionApi;
import org.velrebex.core.api.models.Currency;
import org.velrebex.core.cache.Cache;
import org.velrebex.core.data.PreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ImpactService_Factory implements Factory<ImpactService> {
  private final Provider<ImpactApi> apiProvider;

  private final Provider<CampaignsApi> campaignsApiProvider;

  // Requested by its full generic type, so a binding for exactly Cache<Currency> must exist.
  private final Provider<Cache<Currency>> currencyCacheProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ImpactService_Factory(Provider<ImpactApi> apiProvider,
      Provider<CampaignsApi> campaignsApiProvider,
      Provider<Cache<Currency>> currencyCacheProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiProvider = apiProvider;
    this.campaignsApiProvider = campaignsApiProvider;
    this.currencyCacheProvider = currencyCacheProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ImpactService get() {
    // All five providers are queried on every get(), in constructor order. Dependencies are
    // therefore resolved when a service is requested, not when the factory is built. get() never
    // caches, so each call constructs a new ImpactService.
    return newInstance(apiProvider.get(), campaignsApiProvider.get(), currencyCacheProvider.get(),
        subscriptionApiProvider.get(), preferencesManagerProvider.get());
  }

  public static ImpactService_Factory create(Provider<ImpactApi> apiProvider,
      Provider<CampaignsApi> campaignsApiProvider,
      Provider<Cache<Currency>> currencyCacheProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ImpactService_Factory(apiProvider, campaignsApiProvider, currencyCacheProvider, subscriptionApiProvider, preferencesManagerProvider);
  }

  // Lets callers that already hold the five dependencies build the service without providers.
  // Argument order must match the ImpactService constructor.
  public static ImpactService newInstance(ImpactApi api, CampaignsApi campaignsApi,
      Cache<Currency> currencyCache, SubscriptionApi subscriptionApi,
      PreferencesManager preferencesManager) {
    return new ImpactService(api, campaignsApi, currencyCache, subscriptionApi, preferencesManager);
  }
}
