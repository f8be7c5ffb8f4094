/*
 * Builds OffSessionSubscriptionPresenter objects from seven providers, one for each constructor
 * argument. The constructor and create only store the providers. Each get call then pulls one
 * value from every provider and hands them to newInstance, which calls the presenter constructor.
 * Nothing is cached here, so two get calls yield two presenters unless the providers passed in
 * return shared instances.
 */
package org.velrebex.app.offsessionsubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.api.config.CurrencyConfig;
import org.velrebex.api.subscriptions.SubscriptionApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.payments.PaymentMethodService;
import org.velrebex.app.subscription.SubscriptionService;

/**
 * The scope and qualifier annotations only record names as strings. No line of this class enforces
 * activity scoping or reads the qualifier, so which CoroutineContext or other binding arrives
 * depends entirely on the providers given to create.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffSessionSubscriptionPresenter_Factory implements Factory<OffSessionSubscriptionPresenter> {
  // The fields are final and set once in the constructor. Their order mirrors the presenter
  // constructor's parameter order, and get passes the resolved values in that same order.
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<OffSessionSubscriptionView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PaymentMethodService> paymentServiceProvider;

  private final Provider<Cache<CurrencyConfig>> currencyCacheProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public OffSessionSubscriptionPresenter_Factory(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<OffSessionSubscriptionView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaymentMethodService> paymentServiceProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.currencyCacheProvider = currencyCacheProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public OffSessionSubscriptionPresenter get() {
    // Providers are resolved left to right, because Java evaluates arguments in order. If one
    // throws, the later ones are never called and no presenter is built.
    return newInstance(subscriptionApiProvider.get(), subscriptionServiceProvider.get(), viewProvider.get(), dispatcherProvider.get(), paymentServiceProvider.get(), currencyCacheProvider.get(), coroutineContextProvider.get());
  }

  // Does the same as the public constructor and returns the concrete factory type.
  public static OffSessionSubscriptionPresenter_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<OffSessionSubscriptionView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PaymentMethodService> paymentServiceProvider,
      Provider<Cache<CurrencyConfig>> currencyCacheProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new OffSessionSubscriptionPresenter_Factory(subscriptionApiProvider, subscriptionServiceProvider, viewProvider, dispatcherProvider, paymentServiceProvider, currencyCacheProvider, coroutineContextProvider);
  }

  // Static, so a caller holding plain values can build a presenter without any providers.
  public static OffSessionSubscriptionPresenter newInstance(SubscriptionApi subscriptionApi,
      SubscriptionService subscriptionService, OffSessionSubscriptionView view,
      DispatcherProvider dispatcherProvider, PaymentMethodService paymentService,
      Cache<CurrencyConfig> currencyCache, CoroutineContext coroutineContext) {
    return new OffSessionSubscriptionPresenter(subscriptionApi, subscriptionService, view, dispatcherProvider, paymentService, currencyCache, coroutineContext);
  }
}
