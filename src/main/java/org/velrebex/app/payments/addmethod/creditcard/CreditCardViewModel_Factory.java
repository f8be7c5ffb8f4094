/*
 * Builds CreditCardViewModel objects for Dagger from three providers: payment method service,
 * payment parameters and coroutine dispatcher. Code gets the factory from create, which keeps the
 * providers unresolved. Each get call then reads one value from every provider and passes them to
 * newInstance, which invokes the view model constructor.
 */
package org.velrebex.app.payments.addmethod.creditcard;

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
public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Private, so create is the single way in; only the providers are kept here, and their values
  // are read later in get.
  private CreditCardViewModel_Factory(Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CreditCardViewModel get() {
    // Returns a new view model on every call, since newInstance always runs the constructor;
    // provider values are read in constructor order.
    return newInstance(paymentMethodServiceProvider.get(), paymentParametersProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CreditCardViewModel_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CreditCardViewModel_Factory(paymentMethodServiceProvider, paymentParametersProvider, coroutineDispatcherProvider);
  }

  // Accepts ready values, so the constructor can be reached without going through any provider.
  public static CreditCardViewModel newInstance(PaymentMethodService paymentMethodService,
      PaymentParameters paymentParameters, CoroutineDispatcher coroutineDispatcher) {
    return new CreditCardViewModel(paymentMethodService, paymentParameters, coroutineDispatcher);
  }
}
