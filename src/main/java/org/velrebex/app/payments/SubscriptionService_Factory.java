/*
 * Builds SubscriptionService objects from four providers: a credit card subscription confirmer, a
 * cache holding a list of stored payment methods, the payments API and the subscription API. The
 * constructor and create only keep the providers. get resolves each one at call time and forwards
 * the results to newInstance, which calls the service constructor. The empty scope and qualifier
 * metadata mark the binding as unscoped and unqualified.
 */
package org.velrebex.app.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import org.velrebex.api.paymentmethods.StoredPaymentMethod;
import org.velrebex.api.subscriptions.SubscriptionApi;
import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.cache.Cache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionService_Factory implements Factory<SubscriptionService> {
  private final Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider;

  // The cache's element type is a whole List of StoredPaymentMethod, so one cached value stands
  // for the full set of stored methods, not a single entry.
  private final Provider<Cache<List<StoredPaymentMethod>>> paymentsCacheProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public SubscriptionService_Factory(
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider,
      Provider<Cache<List<StoredPaymentMethod>>> paymentsCacheProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    this.creditCardSubscriptionConfirmerProvider = creditCardSubscriptionConfirmerProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public SubscriptionService get() {
    // All four providers are queried on every call, in the order the constructor expects:
    // confirmer, cache, payments API, subscription API. Each call yields a new service.
    return newInstance(creditCardSubscriptionConfirmerProvider.get(), paymentsCacheProvider.get(), paymentsApiProvider.get(), subscriptionApiProvider.get());
  }

  public static SubscriptionService_Factory create(
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider,
      Provider<Cache<List<StoredPaymentMethod>>> paymentsCacheProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new SubscriptionService_Factory(creditCardSubscriptionConfirmerProvider, paymentsCacheProvider, paymentsApiProvider, subscriptionApiProvider);
  }

  // Lets callers build the service straight from resolved objects, with no providers involved; get
  // delegates here so that construction is defined once.
  public static SubscriptionService newInstance(
      CreditCardSubscriptionConfirmer creditCardSubscriptionConfirmer,
      Cache<List<StoredPaymentMethod>> paymentsCache, PaymentsApi paymentsApi,
      SubscriptionApi subscriptionApi) {
    return new SubscriptionService(creditCardSubscriptionConfirmer, paymentsCache, paymentsApi, subscriptionApi);
  }
}
