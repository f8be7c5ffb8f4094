/*
 * Builds NewAchievementDetailsPresenter objects for Dagger from four dependencies: a view, a
 * NewAchievementDetailService, a DispatcherProvider and a CoroutineContext. The constructor or
 * create stores one provider per dependency. get asks each provider for a value and passes the
 * results to newInstance, which calls the presenter constructor with the arguments in the same
 * order. The factory keeps no reference to what it returns, so every get call yields a new
 * presenter.
 */
package org.velrebex.app.newachievement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * The scope and qualifier annotations are recorded metadata only; nothing in this class checks the
 * activity scope or reuses an earlier presenter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAchievementDetailsPresenter_Factory implements Factory<NewAchievementDetailsPresenter> {
  private final Provider<NewAchievementDetailsView> viewProvider;

  private final Provider<NewAchievementDetailService> serviceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public NewAchievementDetailsPresenter_Factory(
      Provider<NewAchievementDetailsView> viewProvider,
      Provider<NewAchievementDetailService> serviceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public NewAchievementDetailsPresenter get() {
    // Java evaluates arguments left to right, so the view provider is asked first and the
    // coroutine context provider last. If any provider throws, the later ones are never consulted
    // and no presenter is built.
    return newInstance(viewProvider.get(), serviceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static NewAchievementDetailsPresenter_Factory create(
      javax.inject.Provider<NewAchievementDetailsView> viewProvider,
      javax.inject.Provider<NewAchievementDetailService> serviceProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<CoroutineContext> coroutineContextProvider) {
    return new NewAchievementDetailsPresenter_Factory(viewProvider, serviceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static NewAchievementDetailsPresenter newInstance(NewAchievementDetailsView view,
      NewAchievementDetailService service, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new NewAchievementDetailsPresenter(view, service, dispatcherProvider, coroutineContext);
  }
}
