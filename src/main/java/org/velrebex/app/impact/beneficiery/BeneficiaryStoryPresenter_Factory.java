/*
 * Supplies BeneficiaryStoryPresenter instances to Dagger from four providers: impact service,
 * dispatcher provider, view and coroutine context. get resolves each provider and hands the values
 * to the static newInstance, which calls the presenter constructor. create is a static wrapper for
 * the constructor. Here the dispatcher provider comes before the view, matching this presenter's
 * parameter order.
 */
package org.velrebex.app.impact.beneficiery;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.impact.ImpactService;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeneficiaryStoryPresenter_Factory implements Factory<BeneficiaryStoryPresenter> {
  private final Provider<ImpactService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BeneficiaryStoryView> viewProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public BeneficiaryStoryPresenter_Factory(Provider<ImpactService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<BeneficiaryStoryView> viewProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewProvider = viewProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BeneficiaryStoryPresenter get() {
    // All four providers are resolved on every call, so each get yields a separately constructed
    // presenter.
    return newInstance(serviceProvider.get(), dispatcherProvider.get(), viewProvider.get(), coroutineContextProvider.get());
  }

  public static BeneficiaryStoryPresenter_Factory create(Provider<ImpactService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BeneficiaryStoryView> viewProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new BeneficiaryStoryPresenter_Factory(serviceProvider, dispatcherProvider, viewProvider, coroutineContextProvider);
  }

  public static BeneficiaryStoryPresenter newInstance(ImpactService service,
      DispatcherProvider dispatcherProvider, BeneficiaryStoryView view,
      CoroutineContext coroutineContext) {
    // Argument order must follow the presenter constructor: service, dispatcher provider, view,
    // then coroutine context.
    return new BeneficiaryStoryPresenter(service, dispatcherProvider, view, coroutineContext);
  }
}
