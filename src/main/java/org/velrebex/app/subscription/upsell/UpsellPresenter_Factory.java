/*
 * Builds UpsellPresenter objects on demand: the constructor or create() stores six providers, and
 * each get() pulls one value from every provider and hands them to newInstance, which calls the
 * presenter constructor. The factory holds no other state and never caches, so each get() yields a
 * fresh presenter wired to whatever the providers return at that moment. The annotations above the
 * class tie it to the Hilt fragment scope and the FragmentContext qualifier.
 */
package org.velrebex.app.subscription.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.subscription.SubscriptionService;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
public final class UpsellPresenter_Factory implements Factory<UpsellPresenter> {
  /**
   * Providers are kept instead of values so that nothing is resolved until get() runs, which lets
   * the factory exist before any of its dependencies do.
   */
  private final Provider<UpsellView> viewProvider;

  private final Provider<UpsellService> serviceProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<CampaignsService> campaignsServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public UpsellPresenter_Factory(Provider<UpsellView> viewProvider,
      Provider<UpsellService> serviceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.campaignsServiceProvider = campaignsServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public UpsellPresenter get() {
    // Java evaluates these arguments left to right, so the view provider is asked first; if any
    // provider throws, the later ones are never asked and no presenter is made.
    return newInstance(viewProvider.get(), serviceProvider.get(), subscriptionServiceProvider.get(), campaignsServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static UpsellPresenter_Factory create(Provider<UpsellView> viewProvider,
      Provider<UpsellService> serviceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new UpsellPresenter_Factory(viewProvider, serviceProvider, subscriptionServiceProvider, campaignsServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  /**
   * Takes dependencies that are already resolved. Its parameter order mirrors the UpsellPresenter
   * constructor, so a new constructor parameter needs a matching field, provider and argument
   * here.
   */
  public static UpsellPresenter newInstance(UpsellView view, UpsellService service,
      SubscriptionService subscriptionService, CampaignsService campaignsService,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new UpsellPresenter(view, service, subscriptionService, campaignsService, dispatcherProvider, coroutineContext);
  }
}
