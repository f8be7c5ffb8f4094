/*
 * Builds HomePresenter objects for Dagger. The factory holds one Provider per constructor
 * argument, and each get call draws a value from every provider and passes them to newInstance,
 * which calls the HomePresenter constructor. create is the static entry point that wires the
 * providers in. newInstance serves callers that already hold resolved dependencies and want to
 * skip the providers. The parameter order in the constructor, create, get and newInstance all
 * follows the HomePresenter constructor, so a change to that constructor has to be mirrored in all
 * four places.
 */
package org.velrebex.app.main.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.main.MainClickListener;
import org.velrebex.app.utils.ShareManager;
import org.velrebex.core.analytics.STMAnalytics;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;
import org.velrebex.core.user.UserManager;

/**
 * Every get returns a new HomePresenter, because newInstance always uses new. Any sharing of
 * dependencies between presenters comes from how each provider is scoped, not from this factory.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<MainClickListener> mainClickListenerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HomeView> viewProvider;

  private final Provider<STMAnalytics> stmAnalyticsProvider;

  private final Provider<HomeCardsService> serviceProvider;

  private final Provider<ShareManager> shareManagerProvider;

  /**
   * Kept separate from coroutineContextProvider: the presenter receives both a DispatcherProvider
   * and a CoroutineContext, and the two are passed through without being combined.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public HomePresenter_Factory(Provider<MainClickListener> mainClickListenerProvider,
      Provider<UserManager> userManagerProvider, Provider<HomeView> viewProvider,
      Provider<STMAnalytics> stmAnalyticsProvider, Provider<HomeCardsService> serviceProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.mainClickListenerProvider = mainClickListenerProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewProvider = viewProvider;
    this.stmAnalyticsProvider = stmAnalyticsProvider;
    this.serviceProvider = serviceProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public HomePresenter get() {
    // Providers are read in constructor order on every call. If a provider is unscoped, each
    // presenter gets its own instance of that dependency; if it is scoped, presenters share one.
    return newInstance(mainClickListenerProvider.get(), userManagerProvider.get(), viewProvider.get(), stmAnalyticsProvider.get(), serviceProvider.get(), shareManagerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<MainClickListener> mainClickListenerProvider,
      Provider<UserManager> userManagerProvider, Provider<HomeView> viewProvider,
      Provider<STMAnalytics> stmAnalyticsProvider, Provider<HomeCardsService> serviceProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new HomePresenter_Factory(mainClickListenerProvider, userManagerProvider, viewProvider, stmAnalyticsProvider, serviceProvider, shareManagerProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static HomePresenter newInstance(MainClickListener mainClickListener,
      UserManager userManager, HomeView view, STMAnalytics stmAnalytics, HomeCardsService service,
      ShareManager shareManager, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    // Arguments reach the constructor with no null checks here, so a null from any provider passes
    // straight through.
    return new HomePresenter(mainClickListener, userManager, view, stmAnalytics, service, shareManager, dispatcherProvider, coroutineContext);
  }
}
