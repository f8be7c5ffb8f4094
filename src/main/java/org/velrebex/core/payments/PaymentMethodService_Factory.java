/*
 * Assembles a PaymentMethodService from the payment method API, the user manager, a refreshing
 * cache of stored payment method lists, and the PayPal and credit card creators. get() resolves
 * every provider in constructor order and returns a new service each time. The cache's type is the
 * same one PostPaymentProcessor_Factory requests, so whether both see one cache depends on the
 * scope of the provider passed in.
 */
package org.velrebex.core.payments;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.velrebex.core.api.PaymentMethodApi;
import org.velrebex.core.misc.util.rx.RefreshingCache;
import org.velrebex.core.user.UserManager;

public final class PaymentMethodService_Factory implements Factory<PaymentMethodService> {
  private final Provider<PaymentMethodApi> paymentsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The cache's type argument is the whole List of StoredPaymentMethod, not a single method.
   */
  private final Provider<RefreshingCache<List<StoredPaymentMethod>>> paymentsCacheProvider;

  private final Provider<PaypalMethodCreator> paypalCreatorProvider;

  private final Provider<CreditCardCreator> creditCardCreatorProvider;

  public PaymentMethodService_Factory(Provider<PaymentMethodApi> paymentsApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RefreshingCache<List<StoredPaymentMethod>>> paymentsCacheProvider,
      Provider<PaypalMethodCreator> paypalCreatorProvider,
      Provider<CreditCardCreator> creditCardCreatorProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.paypalCreatorProvider = paypalCreatorProvider;
    this.creditCardCreatorProvider = creditCardCreatorProvider;
  }

  @Override
  public PaymentMethodService get() {
    // Each provider is read once per call, in constructor parameter order. If one throws, the
    // later providers are not called and no service is built.
    return newInstance(paymentsApiProvider.get(), userManagerProvider.get(), paymentsCacheProvider.get(), paypalCreatorProvider.get(), creditCardCreatorProvider.get());
  }

  public static PaymentMethodService_Factory create(
      Provider<PaymentMethodApi> paymentsApiProvider, Provider<UserManager> userManagerProvider,
      Provider<RefreshingCache<List<StoredPaymentMethod>>> paymentsCacheProvider,
      Provider<PaypalMethodCreator> paypalCreatorProvider,
      Provider<CreditCardCreator> creditCardCreatorProvider) {
    return new PaymentMethodService_Factory(paymentsApiProvider, userManagerProvider, paymentsCacheProvider, paypalCreatorProvider, creditCardCreatorProvider);
  }

  /**
   * Takes already resolved values, so a service can be built without wrapping its dependencies in
   * providers.
   */
  public static PaymentMethodService newInstance(PaymentMethodApi paymentsApi,
      UserManager userManager, RefreshingCache<List<StoredPaymentMethod>> paymentsCache,
      PaypalMethodCreator paypalCreator, CreditCardCreator creditCardCreator) {
    return new PaymentMethodService(paymentsApi, userManager, paymentsCache, paypalCreator, creditCardCreator);
  }
}
