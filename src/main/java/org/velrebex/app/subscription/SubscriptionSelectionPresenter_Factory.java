/*
 * Builds SubscriptionSelectionPresenter objects from seven stored providers. get() asks each
 * provider for one value and passes the values to newInstance in constructor order, from view to
 * coroutine context, and newInstance calls the presenter's constructor. The view also comes from a
 * provider, so whoever binds SubscriptionSelectionView decides which view instance each presenter
 * is given. create and newInstance are static entry points for building the factory, or a
 * presenter from values already in hand.
 */
package org.velrebex.app.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;
import org.velrebex.core.payments.SubscriptionService;
import org.velrebex.core.user.UserManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionSelectionPresenter_Factory implements Factory<SubscriptionSelectionPresenter> {
  private final Provider<SubscriptionSelectionView> viewProvider;

  private final Provider<SubscriptionSelectionService> serviceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // Despite its name, this field is a Provider of DispatcherProvider, and calling get() on it
  // yields the DispatcherProvider passed to the presenter.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Supplies the CoroutineContext given to the presenter as its last constructor argument.
  private final Provider<CoroutineContext> coroutineContextProvider;

  public SubscriptionSelectionPresenter_Factory(Provider<SubscriptionSelectionView> viewProvider,
      Provider<SubscriptionSelectionService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SubscriptionSelectionPresenter get() {
    // All seven providers are asked on every call, left to right. A provider that builds a new
    // object each time gives each presenter its own copy, while one that returns a shared object
    // makes the presenters share it.
    return newInstance(viewProvider.get(), serviceProvider.get(), userManagerProvider.get(), subscriptionServiceProvider.get(), preferencesManagerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static SubscriptionSelectionPresenter_Factory create(
      Provider<SubscriptionSelectionView> viewProvider,
      Provider<SubscriptionSelectionService> serviceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SubscriptionSelectionPresenter_Factory(viewProvider, serviceProvider, userManagerProvider, subscriptionServiceProvider, preferencesManagerProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static SubscriptionSelectionPresenter newInstance(SubscriptionSelectionView view,
      SubscriptionSelectionService service, UserManager userManager,
      SubscriptionService subscriptionService, PreferencesManager preferencesManager,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new SubscriptionSelectionPresenter(view, service, userManager, subscriptionService, preferencesManager, dispatcherProvider, coroutineContext);
  }
}
