/*
 * Builds MainPresenter objects from four dependencies: a view, a FacebookLoginHandler, a
 * DispatcherProvider and a CoroutineContext. The constructor and create only store the four
 * providers. get() resolves them in that order and passes the results to newInstance, which calls
 * the MainPresenter constructor. newInstance can also be called directly when the values already
 * exist.
 */
package org.velrebex.app.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.auth.facebook.FacebookLoginHandler;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainView> viewProvider;

  private final Provider<FacebookLoginHandler> facebookLoginHandlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public MainPresenter_Factory(Provider<MainView> viewProvider,
      Provider<FacebookLoginHandler> facebookLoginHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.facebookLoginHandlerProvider = facebookLoginHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Each call resolves all four providers again and runs new MainPresenter, so two calls give two
   * distinct presenter objects.
   */
  @Override
  public MainPresenter get() {
    return newInstance(viewProvider.get(), facebookLoginHandlerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainView> viewProvider,
      Provider<FacebookLoginHandler> facebookLoginHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new MainPresenter_Factory(viewProvider, facebookLoginHandlerProvider, dispatcherProvider, coroutineContextProvider);
  }

  /**
   * Arguments are passed through in the MainPresenter constructor's order, view first and
   * coroutine context last.
   */
  public static MainPresenter newInstance(MainView view,
      FacebookLoginHandler facebookLoginHandler, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new MainPresenter(view, facebookLoginHandler, dispatcherProvider, coroutineContext);
  }
}
