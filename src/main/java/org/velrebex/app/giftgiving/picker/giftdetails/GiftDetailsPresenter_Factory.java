/*
 * Builds GiftDetailsPresenter instances from four providers: the details view, the user manager, a
 * dispatcher provider and a coroutine context. get resolves all four providers on every call and
 * forwards them to newInstance, which invokes the presenter constructor in the same order. create
 * wraps the providers in a new factory. Since nothing is kept between calls, each get returns a
 * separate presenter.
 */
package org.velrebex.app.giftgiving.picker.giftdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.user.UserManager;

/**
 * A FragmentContext qualifier is recorded, but ScopeMetadata is empty, so this factory carries no
 * scope for the presenter.
 */
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftDetailsPresenter_Factory implements Factory<GiftDetailsPresenter> {
  private final Provider<GiftDetailsView> viewProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public GiftDetailsPresenter_Factory(Provider<GiftDetailsView> viewProvider,
      Provider<UserManager> userManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GiftDetailsPresenter get() {
    // Each provider is read once per call, in constructor order, and an exception from any of them
    // aborts construction.
    return newInstance(viewProvider.get(), userManagerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static GiftDetailsPresenter_Factory create(Provider<GiftDetailsView> viewProvider,
      Provider<UserManager> userManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new GiftDetailsPresenter_Factory(viewProvider, userManagerProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static GiftDetailsPresenter newInstance(GiftDetailsView view, UserManager userManager,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    // This can be called directly to build a presenter from values already in hand.
    return new GiftDetailsPresenter(view, userManager, dispatcherProvider, coroutineContext);
  }
}
