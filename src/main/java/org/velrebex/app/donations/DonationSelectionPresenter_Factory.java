/*
 * Builds DonationSelectionPresenter instances from four providers: the view, the donation
 * selection service, a dispatcher provider and a coroutine context. The constructor or create
 * stores the providers. get draws one value from each provider and passes them to newInstance,
 * which calls the presenter constructor.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

public final class DonationSelectionPresenter_Factory implements Factory<DonationSelectionPresenter> {
  private final Provider<DonationSelectionView> viewProvider;

  private final Provider<DonationSelectionService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DonationSelectionPresenter_Factory(Provider<DonationSelectionView> viewProvider,
      Provider<DonationSelectionService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DonationSelectionPresenter get() {
    // Every call to get asks all four providers again, so repeated calls yield distinct presenters
    // unless the providers themselves return shared objects.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static DonationSelectionPresenter_Factory create(
      Provider<DonationSelectionView> viewProvider,
      Provider<DonationSelectionService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DonationSelectionPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  /**
   * Arguments go to the constructor in the order view, service, dispatcherProvider,
   * coroutineContext. This order differs from FaqPresenter, whose service comes before its view.
   */
  public static DonationSelectionPresenter newInstance(DonationSelectionView view,
      DonationSelectionService service, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new DonationSelectionPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
