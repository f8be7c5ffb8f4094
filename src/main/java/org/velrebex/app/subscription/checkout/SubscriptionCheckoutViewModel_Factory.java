/*
 * Builds SubscriptionCheckoutViewModel objects: get() resolves a user manager, the subscription
 * service and a coroutine dispatcher from their providers and passes them to newInstance, which
 * calls the constructor. With no scope recorded, every get() call returns a new view model, while
 * the service it receives is whatever its provider yields at that moment.
 */
package org.velrebex.app.subscription.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.subscription.SubscriptionService;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCheckoutViewModel_Factory implements Factory<SubscriptionCheckoutViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SubscriptionService> serviceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; create is the only entry point, and no provider is resolved during construction.
   */
  private SubscriptionCheckoutViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<SubscriptionService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionCheckoutViewModel get() {
    // Order matches the constructor: user manager, service, dispatcher.
    return newInstance(userManagerProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }

  public static SubscriptionCheckoutViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<SubscriptionService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubscriptionCheckoutViewModel_Factory(userManagerProvider, serviceProvider, dispatcherProvider);
  }

  /**
   * The construction path used by get(), also open to callers that hold all three values.
   */
  public static SubscriptionCheckoutViewModel newInstance(UserManager userManager,
      SubscriptionService service, CoroutineDispatcher dispatcher) {
    return new SubscriptionCheckoutViewModel(userManager, service, dispatcher);
  }
}
