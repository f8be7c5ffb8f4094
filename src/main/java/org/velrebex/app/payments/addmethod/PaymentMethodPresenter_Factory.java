/*
 * Produces PaymentMethodPresenter objects. Five providers are stored at construction, and each get
 * call resolves every one of them once, in parameter order, then passes the results to
 * newInstance, which calls the presenter constructor. The factory holds no other state and keeps
 * no instance between calls.
 */
package org.velrebex.app.payments.addmethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.payments.PaymentParameters;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;
import org.velrebex.core.payments.PaymentMethodService;

/**
 * The qualifier metadata names FragmentContext, yet every Provider field is unqualified, so the
 * qualified binding is chosen by whoever calls create, not by this class.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  // PaymentMethodService and DispatcherProvider here come from org.velrebex.core packages.
  // CurrentPaymentMethodPresenter_Factory uses same-named types from org.velrebex.app, so a
  // binding for one does not satisfy the other.
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentMethodView> viewProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public PaymentMethodPresenter_Factory(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentMethodView> viewProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.viewProvider = viewProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PaymentMethodPresenter get() {
    // A failure in any provider stops evaluation there, leaving the later providers unresolved and
    // no presenter created.
    return newInstance(paymentMethodServiceProvider.get(), viewProvider.get(), paymentParametersProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static PaymentMethodPresenter_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentMethodView> viewProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PaymentMethodPresenter_Factory(paymentMethodServiceProvider, viewProvider, paymentParametersProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Static, so a presenter can be built from plain values with no providers involved.
  public static PaymentMethodPresenter newInstance(PaymentMethodService paymentMethodService,
      PaymentMethodView view, PaymentParameters paymentParameters,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new PaymentMethodPresenter(paymentMethodService, view, paymentParameters, dispatcherProvider, coroutineContext);
  }
}
