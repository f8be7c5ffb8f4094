/*
 * Supplies a CardInputFragment with its CreditCardPresenter and two error handlers, one general
 * and one for payment method errors, following Dagger's MembersInjector contract. Three providers
 * are kept, and injectMembers fetches from each in turn and passes the result to a matching static
 * setter. The setters assign package-visible fields on the fragment. Because they are static, they
 * can also be called on their own to set a single field without going through the providers.
 */
package org.velrebex.app.payments.addmethod.creditcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.payments.paymenterror.GeneralErrorHandler;
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler;

public final class CardInputFragment_MembersInjector implements MembersInjector<CardInputFragment> {
  private final Provider<CreditCardPresenter> presenterProvider;

  private final Provider<GeneralErrorHandler> generalErrorHandlerProvider;

  private final Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider;

  public CardInputFragment_MembersInjector(
      Provider<CreditCardPresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.generalErrorHandlerProvider = generalErrorHandlerProvider;
    this.paymentMethodErrorHandlerProvider = paymentMethodErrorHandlerProvider;
  }

  public static MembersInjector<CardInputFragment> create(
      Provider<CreditCardPresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    return new CardInputFragment_MembersInjector(
        presenterProvider, generalErrorHandlerProvider, paymentMethodErrorHandlerProvider);
  }

  /**
   * The order is presenter, then the general handler, then the payment method handler. If a
   * provider throws, the fields after it are not assigned by this call.
   */
  @Override
  public void injectMembers(CardInputFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGeneralErrorHandler(instance, generalErrorHandlerProvider.get());
    injectPaymentMethodErrorHandler(instance, paymentMethodErrorHandlerProvider.get());
  }

  public static void injectPresenter(
      CardInputFragment instance, CreditCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGeneralErrorHandler(
      CardInputFragment instance, GeneralErrorHandler generalErrorHandler) {
    instance.generalErrorHandler = generalErrorHandler;
  }

  /**
   * Overwrites whatever the field already holds, so calling injectMembers a second time replaces
   * all three references.
   */
  public static void injectPaymentMethodErrorHandler(
      CardInputFragment instance,
      PaymentMethodErrorHandler paymentMethodErrorHandler) {
    instance.paymentMethodErrorHandler = paymentMethodErrorHandler;
  }
}
