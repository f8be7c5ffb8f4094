/*
 * Builds AchievementsPresenter instances for Dagger from four providers: the view, the achievement
 * API, a dispatcher provider and a coroutine context. get pulls a value from each provider on
 * every call and passes them to newInstance, which calls the presenter constructor directly.
 * create is a static shorthand for the constructor. The annotations record the ActivityContext
 * qualifier and the Hilt ActivityScoped scope as metadata.
 */
package org.velrebex.app.achievements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.core.api.AchievementApi;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

@QualifierMetadata({
    "org.velrebex.app.config.di.ActivityContext"
})
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
public final class AchievementsPresenter_Factory implements Factory<AchievementsPresenter> {
  private final Provider<AchievementsView> viewProvider;

  private final Provider<AchievementApi> achievementApiProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public AchievementsPresenter_Factory(Provider<AchievementsView> viewProvider,
      Provider<AchievementApi> achievementApiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.achievementApiProvider = achievementApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  // Each call runs the presenter constructor again; whether the four arguments are shared
  // instances depends on how each provider is bound.
  @Override
  public AchievementsPresenter get() {
    return newInstance(viewProvider.get(), achievementApiProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static AchievementsPresenter_Factory create(
      Provider<AchievementsView> viewProvider, Provider<AchievementApi> achievementApiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new AchievementsPresenter_Factory(viewProvider, achievementApiProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Takes already-resolved arguments, so it works without any provider.
  public static AchievementsPresenter newInstance(AchievementsView view,
      AchievementApi achievementApi, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new AchievementsPresenter(view, achievementApi, dispatcherProvider, coroutineContext);
  }
}
