/*
 * Builds UpsellViewModel objects from the UpsellService, the subscription service, a campaigns
 * service and a coroutine dispatcher. create wraps four providers, get() resolves each in
 * constructor order, and newInstance calls the constructor. No scope is recorded and nothing is
 * cached here, so each get() returns a new view model; whether the services are shared depends on
 * what their providers return.
 */
package org.velrebex.app.subscription.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.subscription.SubscriptionService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpsellViewModel_Factory implements Factory<UpsellViewModel> {
  /**
   * Supplies the UpsellService from the same package, passed as the first constructor argument.
   */
  private final Provider<UpsellService> serviceProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<CampaignsService> campaignsServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores providers; none is queried until get().
   */
  private UpsellViewModel_Factory(Provider<UpsellService> serviceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.campaignsServiceProvider = campaignsServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpsellViewModel get() {
    // Arguments go in constructor order: upsell service, subscription service, campaigns service,
    // dispatcher.
    return newInstance(serviceProvider.get(), subscriptionServiceProvider.get(), campaignsServiceProvider.get(), dispatcherProvider.get());
  }

  public static UpsellViewModel_Factory create(Provider<UpsellService> serviceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpsellViewModel_Factory(serviceProvider, subscriptionServiceProvider, campaignsServiceProvider, dispatcherProvider);
  }

  /**
   * Usable directly by callers that already hold all four values.
   */
  public static UpsellViewModel newInstance(UpsellService service,
      SubscriptionService subscriptionService, CampaignsService campaignsService,
      CoroutineDispatcher dispatcher) {
    return new UpsellViewModel(service, subscriptionService, campaignsService, dispatcher);
  }
}
