/*
 * Supplies UnlockedAchievementPresenter objects to Dagger by combining a view, an
 * UnlockedAchievementService, a DispatcherProvider and a CoroutineContext. Each dependency is held
 * as a provider and is resolved only when get runs. get then forwards the four values to
 * newInstance, and from there to the presenter constructor, in that order. Because the factory
 * stores nothing it returns, repeated get calls create separate presenters.
 */
package org.velrebex.app.newachievement.unlocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * Records a fragment scope and a fragment-context qualifier as annotations; this class applies
 * neither and builds a fresh presenter on every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlockedAchievementPresenter_Factory implements Factory<UnlockedAchievementPresenter> {
  private final Provider<UnlockedAchievementView> viewProvider;

  private final Provider<UnlockedAchievementService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public UnlockedAchievementPresenter_Factory(Provider<UnlockedAchievementView> viewProvider,
      Provider<UnlockedAchievementService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public UnlockedAchievementPresenter get() {
    // Providers are queried once per call, from view to coroutine context. An exception from one
    // stops the call before the constructor runs.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static UnlockedAchievementPresenter_Factory create(
      javax.inject.Provider<UnlockedAchievementView> viewProvider,
      javax.inject.Provider<UnlockedAchievementService> serviceProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<CoroutineContext> coroutineContextProvider) {
    return new UnlockedAchievementPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Callers that already hold concrete dependencies can call this directly and skip providers
  // entirely; it passes its arguments to the constructor unchanged.
  public static UnlockedAchievementPresenter newInstance(UnlockedAchievementView view,
      UnlockedAchievementService service, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new UnlockedAchievementPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
