/*
 * Builds CurrentPaymentMethodViewModel objects for Dagger from three providers: payment method
 * service, payment parameters and coroutine dispatcher. The factory is made only through create,
 * which stores the providers without resolving them. Each get call reads one value from every
 * provider and hands them to newInstance, which calls the view model constructor in the same
 * argument order.
 */
package org.velrebex.app.payments.currentmethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.payments.PaymentMethodService;
import org.velrebex.app.payments.PaymentParameters;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentPaymentMethodViewModel_Factory implements Factory<CurrentPaymentMethodViewModel> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Private, so create is the only way to build the factory; the fields keep the providers, and
  // their values are read later in get.
  private CurrentPaymentMethodViewModel_Factory(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CurrentPaymentMethodViewModel get() {
    // Every call produces a new view model because newInstance always runs the constructor. An
    // exception from any provider stops the call before construction.
    return newInstance(paymentMethodServiceProvider.get(), paymentParametersProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CurrentPaymentMethodViewModel_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CurrentPaymentMethodViewModel_Factory(paymentMethodServiceProvider, paymentParametersProvider, coroutineDispatcherProvider);
  }

  // Accepts the three dependencies directly, so callers holding them can skip the providers and
  // reach the same constructor as get.
  public static CurrentPaymentMethodViewModel newInstance(
      PaymentMethodService paymentMethodService, PaymentParameters paymentParameters,
      CoroutineDispatcher coroutineDispatcher) {
    return new CurrentPaymentMethodViewModel(paymentMethodService, paymentParameters, coroutineDispatcher);
  }
}
