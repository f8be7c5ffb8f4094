/*
 * Builds PaymentMethodViewModel objects for Dagger from three providers: a payment method service,
 * payment parameters and a coroutine dispatcher. Code obtains the factory through create, which
 * only stores the providers. Each later get call reads one value from every provider and hands the
 * three to newInstance, which runs the view model constructor.
 */
package org.velrebex.app.payments.addmethod;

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
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private, so create is the only way to make a factory; the fields hold the providers rather
  // than their values, so no dependency is resolved until get runs.
  private PaymentMethodViewModel_Factory(Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Each call returns a new view model because newInstance always calls the constructor; if any
    // provider throws, the exception leaves get before the constructor runs.
    return newInstance(paymentMethodServiceProvider.get(), paymentParametersProvider.get(), dispatcherProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaymentMethodViewModel_Factory(paymentMethodServiceProvider, paymentParametersProvider, dispatcherProvider);
  }

  // Takes ready values instead of providers, so a caller that already holds the three dependencies
  // reaches the same constructor that get uses.
  public static PaymentMethodViewModel newInstance(PaymentMethodService paymentMethodService,
      PaymentParameters paymentParameters, CoroutineDispatcher dispatcher) {
    return new PaymentMethodViewModel(paymentMethodService, paymentParameters, dispatcher);
  }
}
