/*
 * Fills the three injectable fields of a PaymentTypePickerFragment from providers supplied at
 * construction. injectMembers asks each provider for one value, in the order presenter, general
 * error handler, then payment-method error handler, and hands each value to a static setter that
 * writes the matching field directly. The static setters can also be called on their own to set a
 * single field from a value already in hand.
 */
package org.velrebex.app.payments.addmethod.typepicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.payments.paymenterror.GeneralErrorHandler;
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler;

public final class PaymentTypePickerFragment_MembersInjector implements MembersInjector<PaymentTypePickerFragment> {
  private final Provider<PaymentTypePresenter> presenterProvider;

  private final Provider<GeneralErrorHandler> generalErrorHandlerProvider;

  private final Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider;

  public PaymentTypePickerFragment_MembersInjector(Provider<PaymentTypePresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.generalErrorHandlerProvider = generalErrorHandlerProvider;
    this.paymentMethodErrorHandlerProvider = paymentMethodErrorHandlerProvider;
  }

  /**
   * Only stores the providers, the same as the constructor; no provider is read until
   * injectMembers runs.
   */
  public static MembersInjector<PaymentTypePickerFragment> create(
      Provider<PaymentTypePresenter> presenterProvider,
      Provider<GeneralErrorHandler> generalErrorHandlerProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    return new PaymentTypePickerFragment_MembersInjector(presenterProvider, generalErrorHandlerProvider, paymentMethodErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentTypePickerFragment instance) {
    // Every injectMembers call reads each provider again, so injecting two fragments calls each
    // get() twice.
    injectPresenter(instance, presenterProvider.get());
    injectGeneralErrorHandler(instance, generalErrorHandlerProvider.get());
    injectPaymentMethodErrorHandler(instance, paymentMethodErrorHandlerProvider.get());
  }

  public static void injectPresenter(PaymentTypePickerFragment instance,
      PaymentTypePresenter presenter) {
    // Assigns the field directly with no null check, so the field must be visible in this package
    // and a null presenter is stored as given.
    instance.presenter = presenter;
  }

  public static void injectGeneralErrorHandler(PaymentTypePickerFragment instance,
      GeneralErrorHandler generalErrorHandler) {
    instance.generalErrorHandler = generalErrorHandler;
  }

  public static void injectPaymentMethodErrorHandler(PaymentTypePickerFragment instance,
      PaymentMethodErrorHandler paymentMethodErrorHandler) {
    instance.paymentMethodErrorHandler = paymentMethodErrorHandler;
  }
}
