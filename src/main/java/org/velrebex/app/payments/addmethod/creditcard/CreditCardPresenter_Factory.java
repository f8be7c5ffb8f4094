/*
 * Builds CreditCardPresenter instances for dependency injection. The public constructor, or
 * create, stores five Providers. Each get call pulls one value from every provider in a fixed
 * order and hands them to newInstance, which calls the presenter constructor directly. newInstance
 * can also be called by hand to build a presenter without any providers. The empty scope metadata
 * leaves the binding unscoped, and because newInstance always uses new, each get call yields a new
 * presenter.
 */
package org.velrebex.app.payments.addmethod.creditcard;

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
 * The qualifier metadata records that an injected dependency carries the FragmentContext
 * qualifier, so the binding graph must offer a value bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardPresenter_Factory implements Factory<CreditCardPresenter> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentParameters> paymentParametersProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CreditCardView> viewProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public CreditCardPresenter_Factory(Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<CreditCardView> viewProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentParametersProvider = paymentParametersProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewProvider = viewProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CreditCardPresenter get() {
    // Providers are queried in constructor-parameter order. If one provider throws, the providers
    // after it are never called and no presenter is built.
    return newInstance(paymentMethodServiceProvider.get(), paymentParametersProvider.get(), dispatcherProvider.get(), viewProvider.get(), coroutineContextProvider.get());
  }

  public static CreditCardPresenter_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentParameters> paymentParametersProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<CreditCardView> viewProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CreditCardPresenter_Factory(paymentMethodServiceProvider, paymentParametersProvider, dispatcherProvider, viewProvider, coroutineContextProvider);
  }

  public static CreditCardPresenter newInstance(PaymentMethodService paymentMethodService,
      PaymentParameters paymentParameters, DispatcherProvider dispatcherProvider,
      CreditCardView view, CoroutineContext coroutineContext) {
    return new CreditCardPresenter(paymentMethodService, paymentParameters, dispatcherProvider, view, coroutineContext);
  }
}
