/*
 * Assembles SubscriptionCheckoutPresenter from a SubscriptionCheckoutView, UserManager,
 * SubscriptionService, DispatcherProvider and a CoroutineContext. The five providers are stored at
 * construction. Each get call reads all five once, in constructor order, then delegates to
 * newInstance. The metadata marks the binding as FragmentScoped and records the FragmentContext
 * qualifier.
 */
package org.velrebex.app.subscription.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.subscription.SubscriptionService;
import org.velrebex.app.user.UserManager;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
public final class SubscriptionCheckoutPresenter_Factory implements Factory<SubscriptionCheckoutPresenter> {
  /**
   * Provides the SubscriptionCheckoutView passed as the presenter's first argument. It is read on
   * each get, so every new presenter is paired with whatever view this provider yields then.
   */
  private final Provider<SubscriptionCheckoutView> viewProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SubscriptionService> serviceProvider;

  /**
   * Despite its name, this field is a provider of DispatcherProvider and is separate from
   * coroutineContextProvider. get unwraps it once and passes the DispatcherProvider object itself,
   * not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public SubscriptionCheckoutPresenter_Factory(Provider<SubscriptionCheckoutView> viewProvider,
      Provider<UserManager> userManagerProvider, Provider<SubscriptionService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SubscriptionCheckoutPresenter get() {
    // The call order here fixes the order in which the providers are asked. The presenter receives
    // view, user manager, service, dispatcher provider and coroutine context in exactly the
    // positions newInstance expects. A provider that throws stops the presenter from being built.
    return newInstance(viewProvider.get(), userManagerProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static SubscriptionCheckoutPresenter_Factory create(
      Provider<SubscriptionCheckoutView> viewProvider, Provider<UserManager> userManagerProvider,
      Provider<SubscriptionService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SubscriptionCheckoutPresenter_Factory(viewProvider, userManagerProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static SubscriptionCheckoutPresenter newInstance(SubscriptionCheckoutView view,
      UserManager userManager, SubscriptionService service, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new SubscriptionCheckoutPresenter(view, userManager, service, dispatcherProvider, coroutineContext);
  }
}
