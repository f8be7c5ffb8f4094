/*
 * Creates CurrentPaymentMethodPresenter instances from five providers held in final fields. get
 * resolves the view first, then the payment service, parameters, dispatcher provider and coroutine
 * context, and hands them to newInstance. Each get call builds a fresh presenter, and the only
 * state is the provider references fixed at construction.
 */
package org.velrebex.app.payments.currentmethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.payments.PaymentMethodService;
import org.velrebex.app.payments.PaymentParameters;

/**
 * FragmentScoped and FragmentContext are recorded only as annotation strings. The factory neither
 * caches its result nor checks qualifiers on what the providers return.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentPaymentMethodPresenter_Factory implements Factory<CurrentPaymentMethodPresenter> {
  // Unlike PaymentMethodPresenter_Factory, the view provider comes first here, matching this
  // presenter's constructor. The service and dispatcher types are the org.velrebex.app versions,
  // not the core ones.
  private final Provider<CurrentPaymentMethodView> viewProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public CurrentPaymentMethodPresenter_Factory(Provider<CurrentPaymentMethodView> viewProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CurrentPaymentMethodPresenter get() {
    // Argument order must stay aligned with newInstance's parameters. Because all five types
    // differ, a mismatch fails to compile instead of silently swapping values.
    return newInstance(viewProvider.get(), paymentMethodServiceProvider.get(), paymentParametersProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static CurrentPaymentMethodPresenter_Factory create(
      Provider<CurrentPaymentMethodView> viewProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CurrentPaymentMethodPresenter_Factory(viewProvider, paymentMethodServiceProvider, paymentParametersProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static CurrentPaymentMethodPresenter newInstance(CurrentPaymentMethodView view,
      PaymentMethodService paymentMethodService, PaymentParameters paymentParameters,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new CurrentPaymentMethodPresenter(view, paymentMethodService, paymentParameters, dispatcherProvider, coroutineContext);
  }
}
