/*
 * Fills three fields of a ChallengeCheckoutFragment: its presenter, a general error handler and a
 * payment-method error handler. Each value comes from its own Provider, held since construction.
 * injectMembers reads the providers in that fixed order and routes each value through a matching
 * static setter. Each setter can also be called alone to set a single field on an existing
 * fragment.
 */
package org.velrebex.app.challenge.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.payments.paymenterror.GeneralErrorHandler;
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler;

public final class ChallengeCheckoutFragment_MembersInjector implements MembersInjector<ChallengeCheckoutFragment> {
  private final Provider<ChallengeCheckoutPresenter> presenterProvider;

  private final Provider<GeneralErrorHandler> generalErrorHandlerProvider;

  private final Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider;

  public ChallengeCheckoutFragment_MembersInjector(
      Provider<ChallengeCheckoutPresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.generalErrorHandlerProvider = generalErrorHandlerProvider;
    this.paymentMethodErrorHandlerProvider = paymentMethodErrorHandlerProvider;
  }

  public static MembersInjector<ChallengeCheckoutFragment> create(
      Provider<ChallengeCheckoutPresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    return new ChallengeCheckoutFragment_MembersInjector(presenterProvider, generalErrorHandlerProvider, paymentMethodErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChallengeCheckoutFragment instance) {
    // Each provider is asked once per call; if one throws, the fields after it keep their old
    // values while earlier ones are already set.
    injectPresenter(instance, presenterProvider.get());
    injectGeneralErrorHandler(instance, generalErrorHandlerProvider.get());
    injectPaymentMethodErrorHandler(instance, paymentMethodErrorHandlerProvider.get());
  }

  public static void injectPresenter(ChallengeCheckoutFragment instance,
      ChallengeCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the field directly, so the fragment must expose it to this package, and any handler
   * already there is replaced.
   */
  public static void injectGeneralErrorHandler(ChallengeCheckoutFragment instance,
      GeneralErrorHandler generalErrorHandler) {
    instance.generalErrorHandler = generalErrorHandler;
  }

  public static void injectPaymentMethodErrorHandler(ChallengeCheckoutFragment instance,
      PaymentMethodErrorHandler paymentMethodErrorHandler) {
    instance.paymentMethodErrorHandler = paymentMethodErrorHandler;
  }
}
