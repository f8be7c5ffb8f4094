/*
 * Builds GiftSummaryPresenter instances from five providers: a transaction service, the summary
 * view, a preferences manager, a dispatcher provider and a coroutine context. get resolves every
 * provider on each call and passes the values to newInstance, which calls the presenter
 * constructor with the same arguments in the same order. create only wraps the providers in a new
 * factory. The annotations record a FragmentScoped scope and a FragmentContext qualifier, but this
 * class keeps no instance of its own: each get call builds a fresh presenter.
 */
package org.velrebex.app.giftgiving.picker.giftSummary;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftSummaryPresenter_Factory implements Factory<GiftSummaryPresenter> {
  private final Provider<TransactionService> paymentServiceProvider;

  private final Provider<GiftSummaryView> viewProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public GiftSummaryPresenter_Factory(Provider<TransactionService> paymentServiceProvider,
      Provider<GiftSummaryView> viewProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.viewProvider = viewProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GiftSummaryPresenter get() {
    // The providers are read left to right in constructor order. If any get throws, the exception
    // leaves this method and no presenter is built.
    return newInstance(paymentServiceProvider.get(), viewProvider.get(), preferencesManagerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static GiftSummaryPresenter_Factory create(
      Provider<TransactionService> paymentServiceProvider, Provider<GiftSummaryView> viewProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Builds a new factory on each call, with no caching and no null checks on the providers.
    return new GiftSummaryPresenter_Factory(paymentServiceProvider, viewProvider, preferencesManagerProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static GiftSummaryPresenter newInstance(TransactionService paymentService,
      GiftSummaryView view, PreferencesManager preferencesManager,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    // Builds a presenter from ready values without any provider; the parameter order must match
    // the GiftSummaryPresenter constructor exactly.
    return new GiftSummaryPresenter(paymentService, view, preferencesManager, dispatcherProvider, coroutineContext);
  }
}
