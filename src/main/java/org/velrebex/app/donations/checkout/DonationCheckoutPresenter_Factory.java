/*
 * Creates DonationCheckoutPresenter objects from four providers: view, transaction service,
 * dispatcher provider and coroutine context. get() reads each provider once, in that order, and
 * forwards the values through newInstance to the presenter constructor. The metadata marks the
 * binding FragmentScoped with a FragmentContext qualifier. The factory itself keeps no presenter,
 * so reuse of one instance within a fragment comes from how the graph wraps it.
 */
package org.velrebex.app.donations.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.payments.TransactionService;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DonationCheckoutPresenter_Factory implements Factory<DonationCheckoutPresenter> {
  private final Provider<DonationCheckoutView> viewProvider;

  private final Provider<TransactionService> paymentServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DonationCheckoutPresenter_Factory(Provider<DonationCheckoutView> viewProvider,
      Provider<TransactionService> paymentServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DonationCheckoutPresenter get() {
    // Providers are called on every get(), so an unscoped provider hands each new presenter its
    // own object.
    return newInstance(viewProvider.get(), paymentServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static DonationCheckoutPresenter_Factory create(
      Provider<DonationCheckoutView> viewProvider,
      Provider<TransactionService> paymentServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // create takes the same arguments as the constructor and performs no checks; a null provider
    // only fails when get() runs.
    return new DonationCheckoutPresenter_Factory(viewProvider, paymentServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static DonationCheckoutPresenter newInstance(DonationCheckoutView view,
      TransactionService paymentService, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    // Callers that already hold the four dependencies can use this directly and bypass the
    // providers.
    return new DonationCheckoutPresenter(view, paymentService, dispatcherProvider, coroutineContext);
  }
}
