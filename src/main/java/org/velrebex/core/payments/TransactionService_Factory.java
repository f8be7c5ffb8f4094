/*
 * Wires a TransactionService from the Google Pay provider, the credit card payment confirmer, the
 * post-payment processor and the payments API. get() resolves the four providers in constructor
 * order and builds a new service each time, and newInstance does the same from ready values.
 */
package org.velrebex.core.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.PaymentsApi;
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider;

public final class TransactionService_Factory implements Factory<TransactionService> {
  /**
   * Holds a Dagger Provider despite the missing Provider suffix; its get() yields the
   * GooglePayPaymentProvider.
   */
  private final Provider<GooglePayPaymentProvider> googlePaymentProvider;

  private final Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider;

  private final Provider<PostPaymentProcessor> postPaymentProcessorProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  public TransactionService_Factory(Provider<GooglePayPaymentProvider> googlePaymentProvider,
      Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider,
      Provider<PostPaymentProcessor> postPaymentProcessorProvider,
      Provider<PaymentsApi> paymentsApiProvider) {
    this.googlePaymentProvider = googlePaymentProvider;
    this.creditCardPaymentConfirmerProvider = creditCardPaymentConfirmerProvider;
    this.postPaymentProcessorProvider = postPaymentProcessorProvider;
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public TransactionService get() {
    // Providers are read left to right. If one throws, the later ones are not called and no
    // service is built.
    return newInstance(googlePaymentProvider.get(), creditCardPaymentConfirmerProvider.get(), postPaymentProcessorProvider.get(), paymentsApiProvider.get());
  }

  public static TransactionService_Factory create(
      Provider<GooglePayPaymentProvider> googlePaymentProvider,
      Provider<CreditCardPaymentConfirmer> creditCardPaymentConfirmerProvider,
      Provider<PostPaymentProcessor> postPaymentProcessorProvider,
      Provider<PaymentsApi> paymentsApiProvider) {
    return new TransactionService_Factory(googlePaymentProvider, creditCardPaymentConfirmerProvider, postPaymentProcessorProvider, paymentsApiProvider);
  }

  /**
   * The parameters match the TransactionService constructor order and are passed through
   * unchanged.
   */
  public static TransactionService newInstance(GooglePayPaymentProvider googlePaymentProvider,
      CreditCardPaymentConfirmer creditCardPaymentConfirmer,
      PostPaymentProcessor postPaymentProcessor, PaymentsApi paymentsApi) {
    return new TransactionService(googlePaymentProvider, creditCardPaymentConfirmer, postPaymentProcessor, paymentsApi);
  }
}
