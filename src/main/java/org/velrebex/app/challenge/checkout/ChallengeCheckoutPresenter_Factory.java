package org.velrebex.app.challenge.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.payments.TransactionService;

/**
 * The component caches per fragment, while this factory constructs a new presenter on each get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
public final class ChallengeCheckoutPresenter_Factory implements Factory<ChallengeCheckoutPresenter> {
  private final Provider<ChallengeCheckoutView> viewProvider;

  private final Provider<ChallengeCheckoutService> serviceProvider;

  /**
   * This supplies the TransactionService that the presenter receives as its payment service.
   */
  private final Provider<TransactionService> paymentServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ChallengeCheckoutPresenter_Factory(Provider<ChallengeCheckoutView> viewProvider,
      Provider<ChallengeCheckoutService> serviceProvider,
      Provider<TransactionService> paymentServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ChallengeCheckoutPresenter get() {
    // All five providers are resolved on every call, in constructor order. The transaction service
    // must stay third to line up with ChallengeCheckoutPresenter's parameters. Exceptions from any
    // provider propagate.
    return newInstance(viewProvider.get(), serviceProvider.get(), paymentServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Storing only the providers defers creating the view and services until get().
   */
  public static ChallengeCheckoutPresenter_Factory create(
      Provider<ChallengeCheckoutView> viewProvider,
      Provider<ChallengeCheckoutService> serviceProvider,
      Provider<TransactionService> paymentServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ChallengeCheckoutPresenter_Factory(viewProvider, serviceProvider, paymentServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static ChallengeCheckoutPresenter newInstance(ChallengeCheckoutView view,
      ChallengeCheckoutService service, TransactionService paymentService,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new ChallengeCheckoutPresenter(view, service, paymentService, dispatcherProvider, coroutineContext);
  }
}
