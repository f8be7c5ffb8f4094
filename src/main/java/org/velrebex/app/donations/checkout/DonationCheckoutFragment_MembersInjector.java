/*
 * Fills the presenter and two error-handler fields of an already-created DonationCheckoutFragment,
 * as Dagger's MembersInjector contract requires. The three providers are captured once, through
 * the constructor or the static create factory, and each injectMembers call asks every provider
 * for a value and writes it straight into the matching field. The static inject methods set one
 * field from a value the caller already holds, without using any provider.
 */
package org.velrebex.app.donations.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.payments.paymenterror.GeneralErrorHandler;
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler;

public final class DonationCheckoutFragment_MembersInjector implements MembersInjector<DonationCheckoutFragment> {
  private final Provider<DonationCheckoutPresenter> presenterProvider;

  private final Provider<GeneralErrorHandler> generalErrorHandlerProvider;

  private final Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider;

  public DonationCheckoutFragment_MembersInjector(
      Provider<DonationCheckoutPresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.generalErrorHandlerProvider = generalErrorHandlerProvider;
    this.paymentMethodErrorHandlerProvider = paymentMethodErrorHandlerProvider;
  }

  public static MembersInjector<DonationCheckoutFragment> create(
      javax.inject.Provider<DonationCheckoutPresenter> presenterProvider,
      javax.inject.Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      javax.inject.Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    return new DonationCheckoutFragment_MembersInjector(
        presenterProvider, generalErrorHandlerProvider, paymentMethodErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DonationCheckoutFragment instance) {
    // Fields are set in this order; if a provider's get throws, the fields after it keep their
    // previous values. Each call asks the providers again, so whether fragments share one
    // presenter depends on the provider, not this class.
    injectPresenter(instance, presenterProvider.get());
    injectGeneralErrorHandler(instance, generalErrorHandlerProvider.get());
    injectPaymentMethodErrorHandler(instance, paymentMethodErrorHandlerProvider.get());
  }

  public static void injectPresenter(
      DonationCheckoutFragment instance, DonationCheckoutPresenter presenter) {
    // Plain assignment with no null check: a null argument is stored as is and overwrites any
    // earlier value.
    instance.presenter = presenter;
  }

  public static void injectGeneralErrorHandler(
      DonationCheckoutFragment instance, GeneralErrorHandler generalErrorHandler) {
    instance.generalErrorHandler = generalErrorHandler;
  }

  public static void injectPaymentMethodErrorHandler(
      DonationCheckoutFragment instance, PaymentMethodErrorHandler paymentMethodErrorHandler) {
    instance.paymentMethodErrorHandler = paymentMethodErrorHandler;
  }
}
