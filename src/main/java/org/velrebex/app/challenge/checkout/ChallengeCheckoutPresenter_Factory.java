/*
 * Builds ChallengeCheckoutPresenter objects from six providers: the checkout view and service, a
 * preferences manager, a transaction service, a dispatcher provider and a coroutine context. The
 * constructor and create only keep the providers. get resolves them and passes the values to
 * newInstance, which calls the presenter constructor directly. The DispatcherProvider here is
 * imported from the core misc util coroutines package, not the app core coroutines package used by
 * the basket, campaign and tag factories, so the two are separate types. Each get constructs a new
 * presenter, and the fragment scope is recorded only in annotations.
 */
package org.velrebex.app.challenge.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;
import org.velrebex.core.payments.TransactionService;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
public final class ChallengeCheckoutPresenter_Factory implements Factory<ChallengeCheckoutPresenter> {
  private final Provider<ChallengeCheckoutView> viewProvider;

  private final Provider<ChallengeCheckoutService> serviceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Supplies the TransactionService that newInstance receives as its paymentService argument.
   */
  private final Provider<TransactionService> paymentServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ChallengeCheckoutPresenter_Factory(Provider<ChallengeCheckoutView> viewProvider,
      Provider<ChallengeCheckoutService> serviceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TransactionService> paymentServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ChallengeCheckoutPresenter get() {
    // All six providers are resolved on every call, in constructor order. The transaction service
    // must stay fourth to line up with ChallengeCheckoutPresenter's parameters. Exceptions from any
    // provider propagate.
    return newInstance(viewProvider.get(), serviceProvider.get(), preferencesManagerProvider.get(), paymentServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Has the same six-provider signature as the constructor and adds no checks. A null provider is
   * stored as is and fails only when get dereferences it.
   */
  public static ChallengeCheckoutPresenter_Factory create(
      Provider<ChallengeCheckoutView> viewProvider,
      Provider<ChallengeCheckoutService> serviceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TransactionService> paymentServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ChallengeCheckoutPresenter_Factory(viewProvider, serviceProvider, preferencesManagerProvider, paymentServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  /**
   * Bypasses providers entirely. Each of the six parameter positions has a distinct type, so
   * swapping two arguments fails to compile rather than miswiring the presenter.
   */
  public static ChallengeCheckoutPresenter newInstance(ChallengeCheckoutView view,
      ChallengeCheckoutService service, PreferencesManager preferencesManager,
      TransactionService paymentService, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new ChallengeCheckoutPresenter(view, service, preferencesManager, paymentService, dispatcherProvider, coroutineContext);
  }
}
