/*
 * Builds TableImpactPresenter instances for Dagger from six providers: service, view, dispatcher
 * provider, preferences manager, share manager and coroutine context. The constructor only stores
 * the providers. get resolves each provider and passes the values to the static newInstance, which
 * calls the presenter constructor directly. create is a static alias for the constructor, so
 * callers can build the factory either way.
 */
package org.velrebex.app.impact;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.utils.ShareManager;
import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableImpactPresenter_Factory implements Factory<TableImpactPresenter> {
  // Providers are held rather than values, so nothing is resolved until get runs.
  private final Provider<ImpactService> serviceProvider;

  private final Provider<TableImpactView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public TableImpactPresenter_Factory(Provider<ImpactService> serviceProvider,
      Provider<TableImpactView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TableImpactPresenter get() {
    // Resolves all six providers afresh on each call, so every get builds a new presenter. A
    // provider that throws stops construction before the presenter exists.
    return newInstance(serviceProvider.get(), viewProvider.get(), dispatcherProvider.get(), preferencesManagerProvider.get(), shareManagerProvider.get(), coroutineContextProvider.get());
  }

  public static TableImpactPresenter_Factory create(Provider<ImpactService> serviceProvider,
      Provider<TableImpactView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TableImpactPresenter_Factory(serviceProvider, viewProvider, dispatcherProvider, preferencesManagerProvider, shareManagerProvider, coroutineContextProvider);
  }

  public static TableImpactPresenter newInstance(ImpactService service, TableImpactView view,
      DispatcherProvider dispatcherProvider, PreferencesManager preferencesManager,
      ShareManager shareManager, CoroutineContext coroutineContext) {
    // Argument order must match the TableImpactPresenter constructor. Callers that already hold
    // every dependency can use newInstance and skip the providers entirely.
    return new TableImpactPresenter(service, view, dispatcherProvider, preferencesManager, shareManager, coroutineContext);
  }
}
