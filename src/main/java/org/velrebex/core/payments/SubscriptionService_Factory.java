/*
 * Wires a SubscriptionService from the Google Pay provider, the credit card subscription
 * confirmer, the post-payment processor, the payments API and the subscription management API.
 * get() resolves all five providers in constructor order and builds a new service, and newInstance
 * does the same from ready values. Compared with TransactionService_Factory, it uses the
 * subscription confirmer instead of the payment confirmer and adds the subscription management
 * API.
 */
package org.velrebex.core.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.PaymentsApi;
import org.velrebex.core.api.SubscriptionManagementApi;
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider;

public final class SubscriptionService_Factory implements Factory<SubscriptionService> {
  /**
   * Unlike the other fields, this name has no Provider suffix, but it holds a Dagger Provider; its
   * get() yields the GooglePayPaymentProvider.
   */
  private final Provider<GooglePayPaymentProvider> googlePaymentProvider;

  private final Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider;

  private final Provider<PostPaymentProcessor> postPaymentProcessorProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<SubscriptionManagementApi> subscriptionApiProvider;

  public SubscriptionService_Factory(Provider<GooglePayPaymentProvider> googlePaymentProvider,
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider,
      Provider<PostPaymentProcessor> postPaymentProcessorProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<SubscriptionManagementApi> subscriptionApiProvider) {
    this.googlePaymentProvider = googlePaymentProvider;
    this.creditCardSubscriptionConfirmerProvider = creditCardSubscriptionConfirmerProvider;
    this.postPaymentProcessorProvider = postPaymentProcessorProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public SubscriptionService get() {
    // Providers are read left to right. If one throws, the later ones are not called and no
    // service is built.
    return newInstance(googlePaymentProvider.get(), creditCardSubscriptionConfirmerProvider.get(), postPaymentProcessorProvider.get(), paymentsApiProvider.get(), subscriptionApiProvider.get());
  }

  public static SubscriptionService_Factory create(
      Provider<GooglePayPaymentProvider> googlePaymentProvider,
      Provider<CreditCardSubscriptionConfirmer> creditCardSubscriptionConfirmerProvider,
      Provider<PostPaymentProcessor> postPaymentProcessorProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<SubscriptionManagementApi> subscriptionApiProvider) {
    return new SubscriptionService_Factory(googlePaymentProvider, creditCardSubscriptionConfirmerProvider, postPaymentProcessorProvider, paymentsApiProvider, subscriptionApiProvider);
  }

  /**
   * The parameters must come in this order because they go straight to the SubscriptionService
   * constructor.
   */
  public static SubscriptionService newInstance(GooglePayPaymentProvider googlePaymentProvider,
      CreditCardSubscriptionConfirmer creditCardSubscriptionConfirmer,
      PostPaymentProcessor postPaymentProcessor, PaymentsApi paymentsApi,
      SubscriptionManagementApi subscriptionApi) {
    return new SubscriptionService(googlePaymentProvider, creditCardSubscriptionConfirmer, postPaymentProcessor, paymentsApi, subscriptionApi);
  }
}
