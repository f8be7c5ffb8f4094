/*
 * Supplies PaymentInfoPresenter instances for Dagger from a payment-method service, a dispatcher
 * provider, the view and a coroutine context. Each get() queries the four providers once in that
 * order and passes the results to newInstance, which calls the presenter constructor. Every call
 * therefore yields a new presenter, and this class does not itself enforce the fragment scope
 * named in its metadata.
 */
package org.velrebex.app.settings.paymentInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.payments.PaymentMethodService;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentInfoPresenter_Factory implements Factory<PaymentInfoPresenter> {
  // The parameter order differs from the other presenter factories: the dispatcher provider comes
  // before the view, and create, the constructor, get() and newInstance all keep that order.
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PaymentInfoView> viewProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public PaymentInfoPresenter_Factory(Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<PaymentInfoView> viewProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewProvider = viewProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PaymentInfoPresenter get() {
    return newInstance(paymentMethodServiceProvider.get(), dispatcherProvider.get(), viewProvider.get(), coroutineContextProvider.get());
  }

  public static PaymentInfoPresenter_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<PaymentInfoView> viewProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PaymentInfoPresenter_Factory(paymentMethodServiceProvider, dispatcherProvider, viewProvider, coroutineContextProvider);
  }

  // Direct construction path for callers that already hold the values; no provider is consulted.
  public static PaymentInfoPresenter newInstance(PaymentMethodService paymentMethodService,
      DispatcherProvider dispatcherProvider, PaymentInfoView view,
      CoroutineContext coroutineContext) {
    return new PaymentInfoPresenter(paymentMethodService, dispatcherProvider, view, coroutineContext);
  }
}
