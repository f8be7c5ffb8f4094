/*
 * Builds LoginAsPresenter objects from five providers that are stored at construction. Each get()
 * call pulls one value from every provider, in constructor order, and passes them through
 * newInstance to the presenter constructor. The factory holds no presenter of its own, so whether
 * two get() calls share an instance depends on how the graph wraps it. The class metadata records
 * an ActivityContext qualifier and no scope.
 */
package org.velrebex.app.debug.loginas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.api.user.UserApi;
import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.debug.DebugView;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginAsPresenter_Factory implements Factory<LoginAsPresenter> {
  // Every provider is queried again on each get(); this factory does not cache the values they
  // return.
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DebugView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public LoginAsPresenter_Factory(Provider<UserApi> userApiProvider,
      Provider<UserManager> userManagerProvider, Provider<DebugView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.userApiProvider = userApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LoginAsPresenter get() {
    // If any provider throws, no presenter is built and values already fetched from earlier
    // providers are dropped.
    return newInstance(userApiProvider.get(), userManagerProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static LoginAsPresenter_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserManager> userManagerProvider, Provider<DebugView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // No null checks are made on the providers here, so a null provider only fails once get()
    // runs.
    return new LoginAsPresenter_Factory(userApiProvider, userManagerProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static LoginAsPresenter newInstance(UserApi userApi, UserManager userManager,
      DebugView view, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    // Callers that already hold all five dependencies can build a presenter here without going
    // through the providers.
    return new LoginAsPresenter(userApi, userManager, view, dispatcherProvider, coroutineContext);
  }
}
