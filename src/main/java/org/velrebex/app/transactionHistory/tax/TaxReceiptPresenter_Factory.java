/*
 * Builds TaxReceiptPresenter instances for dependency injection from seven Providers held as
 * fields. The get method pulls one value from each provider and hands them to newInstance, which
 * calls the presenter constructor with the arguments in a fixed order. The create method wraps the
 * providers in a factory, while newInstance lets callers that already hold the dependencies build
 * a presenter without any providers.
 */
package org.velrebex.app.transactionHistory.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.api.config.AppConfig;
import org.velrebex.api.reports.ReportsApi;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.transactionHistory.TaxReceiptStatusListener;
import org.velrebex.app.user.UserManager;

/**
 * The scope metadata marks the presenter as fragment-scoped, and the qualifier metadata records
 * that one of its dependencies is qualified with FragmentContext.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxReceiptPresenter_Factory implements Factory<TaxReceiptPresenter> {
  // Each provider field matches one constructor parameter of the presenter, in the same order as
  // newInstance takes them.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Cache<AppConfig>> configCacheProvider;

  private final Provider<TaxReceiptView> viewProvider;

  private final Provider<ReportsApi> reportsApiProvider;

  private final Provider<TaxReceiptStatusListener> taxReceiptStatusListenerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public TaxReceiptPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<Cache<AppConfig>> configCacheProvider, Provider<TaxReceiptView> viewProvider,
      Provider<ReportsApi> reportsApiProvider,
      Provider<TaxReceiptStatusListener> taxReceiptStatusListenerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.configCacheProvider = configCacheProvider;
    this.viewProvider = viewProvider;
    this.reportsApiProvider = reportsApiProvider;
    this.taxReceiptStatusListenerProvider = taxReceiptStatusListenerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TaxReceiptPresenter get() {
    // Every call to get resolves all seven providers again and builds a new presenter; reusing a
    // single presenter within a fragment is left to the scoped binding that wraps this factory.
    // The argument order here must match the parameter order of newInstance exactly, because
    // several of the values would not type-check if swapped. If any provider throws, the exception
    // propagates and no presenter is created.
    return newInstance(userManagerProvider.get(), configCacheProvider.get(), viewProvider.get(), reportsApiProvider.get(), taxReceiptStatusListenerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  // This is a static entry point that only stores the providers; it resolves nothing until get is
  // called.
  public static TaxReceiptPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<Cache<AppConfig>> configCacheProvider, Provider<TaxReceiptView> viewProvider,
      Provider<ReportsApi> reportsApiProvider,
      Provider<TaxReceiptStatusListener> taxReceiptStatusListenerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TaxReceiptPresenter_Factory(userManagerProvider, configCacheProvider, viewProvider, reportsApiProvider, taxReceiptStatusListenerProvider, dispatcherProvider, coroutineContextProvider);
  }

  // This path skips the providers entirely, so the caller is responsible for supplying
  // already-built dependencies, including the view and the coroutine context.
  public static TaxReceiptPresenter newInstance(UserManager userManager,
      Cache<AppConfig> configCache, TaxReceiptView view, ReportsApi reportsApi,
      TaxReceiptStatusListener taxReceiptStatusListener, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new TaxReceiptPresenter(userManager, configCache, view, reportsApi, taxReceiptStatusListener, dispatcherProvider, coroutineContext);
  }
}
