/*
 * Builds ChallengeSearchPresenter objects from three providers: the search view, the search
 * service and a coroutine context. Unlike the other presenter factories here, it takes no
 * dispatcher provider, so the presenter receives only the coroutine context. create and the
 * constructor only store the providers. get resolves all three per call and passes them through
 * newInstance to the presenter constructor. Each get therefore yields a new presenter, and the
 * activity scope exists only as annotation metadata.
 */
package org.velrebex.app.challenge.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
public final class ChallengeSearchPresenter_Factory implements Factory<ChallengeSearchPresenter> {
  private final Provider<ChallengeSearchView> viewProvider;

  private final Provider<ChallengeSearchService> serviceProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ChallengeSearchPresenter_Factory(Provider<ChallengeSearchView> viewProvider,
      Provider<ChallengeSearchService> serviceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ChallengeSearchPresenter get() {
    // Resolution follows the constructor order of view, service, then context. A provider that
    // throws aborts the call before any presenter exists.
    return newInstance(viewProvider.get(), serviceProvider.get(), coroutineContextProvider.get());
  }

  public static ChallengeSearchPresenter_Factory create(
      Provider<ChallengeSearchView> viewProvider,
      Provider<ChallengeSearchService> serviceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ChallengeSearchPresenter_Factory(viewProvider, serviceProvider, coroutineContextProvider);
  }

  public static ChallengeSearchPresenter newInstance(ChallengeSearchView view,
      ChallengeSearchService service, CoroutineContext coroutineContext) {
    return new ChallengeSearchPresenter(view, service, coroutineContext);
  }
}
