/*
 * Creates FriendsPresenter objects from five providers: view, friends service, Facebook login
 * handler, dispatcher provider and coroutine context. get() reads each provider once, in that
 * order, and hands the values to newInstance, which calls the presenter constructor in the same
 * order. The metadata marks the binding FragmentScoped with a FragmentContext qualifier. This
 * class keeps no presenter of its own, so any sharing within a fragment comes from how the graph
 * wraps the factory.
 */
package org.velrebex.app.friends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.auth.facebook.FacebookLoginHandler;
import org.velrebex.app.core.coroutines.DispatcherProvider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsPresenter_Factory implements Factory<FriendsPresenter> {
  private final Provider<FriendsView> viewProvider;

  private final Provider<FriendsService> serviceProvider;

  // The login handler comes through a provider like the other dependencies, so it is resolved only
  // when get() runs, not when the factory is built.
  private final Provider<FacebookLoginHandler> facebookLoginHandlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public FriendsPresenter_Factory(Provider<FriendsView> viewProvider,
      Provider<FriendsService> serviceProvider,
      Provider<FacebookLoginHandler> facebookLoginHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.facebookLoginHandlerProvider = facebookLoginHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FriendsPresenter get() {
    // If any provider throws, construction stops here and no presenter is produced.
    return newInstance(viewProvider.get(), serviceProvider.get(), facebookLoginHandlerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static FriendsPresenter_Factory create(Provider<FriendsView> viewProvider,
      Provider<FriendsService> serviceProvider,
      Provider<FacebookLoginHandler> facebookLoginHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // No null checks are made on the providers, so a null provider shows up as a
    // NullPointerException only when get() is called.
    return new FriendsPresenter_Factory(viewProvider, serviceProvider, facebookLoginHandlerProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static FriendsPresenter newInstance(FriendsView view, FriendsService service,
      FacebookLoginHandler facebookLoginHandler, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    // Callers that already hold all five dependencies can build a presenter here without going
    // through the providers.
    return new FriendsPresenter(view, service, facebookLoginHandler, dispatcherProvider, coroutineContext);
  }
}
