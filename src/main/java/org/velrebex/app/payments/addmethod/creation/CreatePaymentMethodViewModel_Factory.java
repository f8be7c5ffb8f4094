/*
 * Creates CreatePaymentMethodViewModel objects for Dagger from five providers: payment method
 * service, user manager, payment parameters, payment method API and coroutine dispatcher. The
 * factory is built only through create, which stores the providers. Each get call resolves all
 * five, left to right, and passes them to newInstance, which calls the view model constructor with
 * the same five values in the same order.
 */
package org.velrebex.app.payments.addmethod.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.paymentmethods.PaymentMethodApi;
import org.velrebex.app.payments.PaymentMethodService;
import org.velrebex.app.payments.PaymentParameters;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePaymentMethodViewModel_Factory implements Factory<CreatePaymentMethodViewModel> {
  private final Provider<PaymentMethodService> serviceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<PaymentMethodApi> paymentsMethodApiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Private, leaving create as the entry point; storing providers instead of values means nothing
  // is resolved when the factory itself is made, only when get runs.
  private CreatePaymentMethodViewModel_Factory(Provider<PaymentMethodService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<PaymentMethodApi> paymentsMethodApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.userManagerProvider = userManagerProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.paymentsMethodApiProvider = paymentsMethodApiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CreatePaymentMethodViewModel get() {
    // Every call asks each of the five providers for a value and builds a fresh view model. An
    // exception from any provider's get ends the call before the constructor runs, and the
    // providers after it are not asked.
    return newInstance(serviceProvider.get(), userManagerProvider.get(), paymentParametersProvider.get(), paymentsMethodApiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CreatePaymentMethodViewModel_Factory create(
      Provider<PaymentMethodService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<PaymentMethodApi> paymentsMethodApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CreatePaymentMethodViewModel_Factory(serviceProvider, userManagerProvider, paymentParametersProvider, paymentsMethodApiProvider, coroutineDispatcherProvider);
  }

  // Builds the view model from values the caller already has, skipping the providers; get routes
  // through here, so both paths share one constructor call.
  public static CreatePaymentMethodViewModel newInstance(PaymentMethodService service,
      UserManager userManager, PaymentParameters paymentParameters,
      PaymentMethodApi paymentsMethodApi, CoroutineDispatcher coroutineDispatcher) {
    return new CreatePaymentMethodViewModel(service, userManager, paymentParameters, paymentsMethodApi, coroutineDispatcher);
  }
}
