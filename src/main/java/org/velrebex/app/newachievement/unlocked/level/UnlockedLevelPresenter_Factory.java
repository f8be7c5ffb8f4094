/*
 * Creates UnlockedLevelPresenter objects for Dagger out of an UnlockedLevelView, an
 * UnlockedLevelService, a DispatcherProvider and a CoroutineContext. The four providers are stored
 * at construction. get resolves them in that order and passes the values to newInstance, which
 * invokes the presenter constructor. The result has the type that
 * UnlockedLevelActivity_MembersInjector writes into the activity's presenter field.
 */
package org.velrebex.app.newachievement.unlocked.level;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * Scope and qualifier exist here only as annotations: get constructs a new presenter every time it
 * is called.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlockedLevelPresenter_Factory implements Factory<UnlockedLevelPresenter> {
  private final Provider<UnlockedLevelView> viewProvider;

  private final Provider<UnlockedLevelService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public UnlockedLevelPresenter_Factory(Provider<UnlockedLevelView> viewProvider,
      Provider<UnlockedLevelService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public UnlockedLevelPresenter get() {
    // Argument evaluation runs left to right, so the view is resolved before the service, the
    // dispatcher provider and the coroutine context.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  // This static entry point matches the constructor and performs no resolution, so no provider is
  // touched until get runs.
  public static UnlockedLevelPresenter_Factory create(
      javax.inject.Provider<UnlockedLevelView> viewProvider,
      javax.inject.Provider<UnlockedLevelService> serviceProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<CoroutineContext> coroutineContextProvider) {
    return new UnlockedLevelPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static UnlockedLevelPresenter newInstance(UnlockedLevelView view,
      UnlockedLevelService service, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new UnlockedLevelPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
