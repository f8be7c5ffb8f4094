/*
 * Produces FaqPresenter instances from a FAQ service, a view, a dispatcher provider and a
 * coroutine context. Each get call draws a fresh value from all four stored providers and forwards
 * them to newInstance.
 */
package org.velrebex.app.donations.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  private final Provider<FaqService> faqServiceProvider;

  private final Provider<FaqView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public FaqPresenter_Factory(Provider<FaqService> faqServiceProvider,
      Provider<FaqView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.faqServiceProvider = faqServiceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FaqPresenter get() {
    // Providers are read in the same order as the newInstance parameters: service, view,
    // dispatcher provider, coroutine context.
    return newInstance(faqServiceProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static FaqPresenter_Factory create(Provider<FaqService> faqServiceProvider,
      Provider<FaqView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FaqPresenter_Factory(faqServiceProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  /**
   * FaqPresenter takes its service before its view, the reverse of DonationSelectionPresenter.
   * Keep that in mind when changing either constructor.
   */
  public static FaqPresenter newInstance(FaqService faqService, FaqView view,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new FaqPresenter(faqService, view, dispatcherProvider, coroutineContext);
  }
}
