/*
 * Fills three fields of a GiftSummaryFragment (its presenter, connectivity service and payment
 * method error handler) from Providers stored at construction. injectMembers takes one value from
 * each provider and hands it to a matching static setter. The setters write the fields directly,
 * so those fields must be reachable from this package.
 */
package org.velrebex.app.giftgiving.picker.giftSummary;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.main.ConnectivityService;
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler;

public final class GiftSummaryFragment_MembersInjector implements MembersInjector<GiftSummaryFragment> {
  private final Provider<GiftSummaryPresenter> presenterProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public GiftSummaryFragment_MembersInjector(Provider<GiftSummaryPresenter> presenterProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.paymentMethodErrorHandlerProvider = paymentMethodErrorHandlerProvider;
  }

  public static MembersInjector<GiftSummaryFragment> create(
      Provider<GiftSummaryPresenter> presenterProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PaymentMethodErrorHandler> paymentMethodErrorHandlerProvider) {
    return new GiftSummaryFragment_MembersInjector(presenterProvider, connectivityServiceProvider, paymentMethodErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GiftSummaryFragment instance) {
    // The fields are set in this fixed order, each with one get() call; if a provider throws, the
    // fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectPaymentMethodErrorHandler(instance, paymentMethodErrorHandlerProvider.get());
  }

  /**
   * Being public and static, each setter can fill a single field without building an injector.
   */
  public static void injectPresenter(GiftSummaryFragment instance,
      GiftSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConnectivityService(GiftSummaryFragment instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectPaymentMethodErrorHandler(GiftSummaryFragment instance,
      PaymentMethodErrorHandler paymentMethodErrorHandler) {
    instance.paymentMethodErrorHandler = paymentMethodErrorHandler;
  }
}
