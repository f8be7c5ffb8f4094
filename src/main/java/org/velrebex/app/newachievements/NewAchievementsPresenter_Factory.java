/*
 * Produces NewAchievementsPresenter objects for Dagger from a NewAchievementsView, a
 * NewAchievementService, a DispatcherProvider and a CoroutineContext. The constructor and create
 * only store the four providers. get resolves each one and passes the values on to newInstance,
 * which calls the presenter constructor with the arguments in the same order. No instance is
 * cached, so each get returns a distinct presenter.
 */
package org.velrebex.app.newachievements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * The activity scope and the activity-context qualifier are recorded as annotations; this class
 * neither enforces the scope nor remembers earlier presenters.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAchievementsPresenter_Factory implements Factory<NewAchievementsPresenter> {
  private final Provider<NewAchievementsView> viewProvider;

  private final Provider<NewAchievementService> achievementServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public NewAchievementsPresenter_Factory(Provider<NewAchievementsView> viewProvider,
      Provider<NewAchievementService> achievementServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.achievementServiceProvider = achievementServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public NewAchievementsPresenter get() {
    // Providers are resolved left to right, view first and coroutine context last; a failure in
    // any of them aborts the call before construction.
    return newInstance(viewProvider.get(), achievementServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static NewAchievementsPresenter_Factory create(
      javax.inject.Provider<NewAchievementsView> viewProvider,
      javax.inject.Provider<NewAchievementService> achievementServiceProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<CoroutineContext> coroutineContextProvider) {
    return new NewAchievementsPresenter_Factory(viewProvider, achievementServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  // This lets code that already holds the dependencies build a presenter without providers; the
  // arguments reach the constructor unchanged.
  public static NewAchievementsPresenter newInstance(NewAchievementsView view,
      NewAchievementService achievementService, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new NewAchievementsPresenter(view, achievementService, dispatcherProvider, coroutineContext);
  }
}
