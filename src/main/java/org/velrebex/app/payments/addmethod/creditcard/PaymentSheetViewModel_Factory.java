/*
 * Creates PaymentSheetViewModel objects for Dagger from four providers: payment method service,
 * payment parameters, user manager and coroutine dispatcher. The factory comes only from create,
 * which stores the providers. Each get call resolves all four in that order and passes them to
 * newInstance. newInstance then calls the view model constructor, whose parameters follow the same
 * order, with the user manager third.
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
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSheetViewModel_Factory implements Factory<PaymentSheetViewModel> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Private, making create the entry point; the providers are stored as they are, so no dependency
  // is resolved until get is called.
  private PaymentSheetViewModel_Factory(Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.userManagerProvider = userManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PaymentSheetViewModel get() {
    // Each call asks all four providers for a value and constructs a fresh view model. If one
    // provider throws, the exception leaves get before the constructor runs and before later
    // providers are asked.
    return newInstance(paymentMethodServiceProvider.get(), paymentParametersProvider.get(), userManagerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PaymentSheetViewModel_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PaymentSheetViewModel_Factory(paymentMethodServiceProvider, paymentParametersProvider, userManagerProvider, coroutineDispatcherProvider);
  }

  // Builds the view model from values the caller already holds; get uses this same method, so both
  // paths end at one constructor call.
  public static PaymentSheetViewModel newInstance(PaymentMethodService paymentMethodService,
      PaymentParameters paymentParameters, UserManager userManager,
      CoroutineDispatcher coroutineDispatcher) {
    return new PaymentSheetViewModel(paymentMethodService, paymentParameters, userManager, coroutineDispatcher);
  }
}
