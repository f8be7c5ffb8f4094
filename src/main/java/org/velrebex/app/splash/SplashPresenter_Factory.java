/*
 * Builds SplashPresenter instances for dependency injection. The constructor stores seven
 * providers, and get() pulls one value from each and hands them to newInstance, which calls the
 * presenter constructor directly. create is a static route to the constructor, and newInstance can
 * also be called with ready-made dependencies, skipping the providers. The final provider fields
 * are set once and are the only state.
 */
package org.velrebex.app.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.config.StartManager;
import org.velrebex.app.deeplinks.DeeplinkHandler;
import org.velrebex.app.settings.pushnotifications.PushMessageEnabler;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

/**
 * The metadata names the Hilt activity scope and the ActivityContext qualifier as strings; nothing
 * in this class reads them.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  // Providers are held rather than values, so what each get() call receives depends on how each
  // provider is bound.
  private final Provider<PushMessageEnabler> pushMessageEnablerProvider;

  private final Provider<StartManager> startManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  private final Provider<SplashService> splashServiceProvider;

  private final Provider<SplashView> viewProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  // Parameter order here must match create, get() and newInstance. All seven types differ, so a
  // mismatched order fails to compile instead of silently swapping arguments.
  public SplashPresenter_Factory(Provider<PushMessageEnabler> pushMessageEnablerProvider,
      Provider<StartManager> startManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<SplashService> splashServiceProvider, Provider<SplashView> viewProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.pushMessageEnablerProvider = pushMessageEnablerProvider;
    this.startManagerProvider = startManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.splashServiceProvider = splashServiceProvider;
    this.viewProvider = viewProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every call resolves all seven providers, left to right in argument order, and builds a new
    // presenter. Provider results are passed on without any null check.
    return newInstance(pushMessageEnablerProvider.get(), startManagerProvider.get(), dispatcherProvider.get(), deeplinkHandlerProvider.get(), splashServiceProvider.get(), viewProvider.get(), coroutineContextProvider.get());
  }

  // Same as the constructor, argument for argument. Nothing is validated, so a null provider only
  // fails with a NullPointerException when get() dereferences it.
  public static SplashPresenter_Factory create(
      Provider<PushMessageEnabler> pushMessageEnablerProvider,
      Provider<StartManager> startManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<SplashService> splashServiceProvider, Provider<SplashView> viewProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SplashPresenter_Factory(pushMessageEnablerProvider, startManagerProvider, dispatcherProvider, deeplinkHandlerProvider, splashServiceProvider, viewProvider, coroutineContextProvider);
  }

  // Takes dependencies that are already resolved and passes them to the SplashPresenter
  // constructor in the same order. A change to that constructor's parameters must be mirrored
  // here, in get() and in the fields.
  public static SplashPresenter newInstance(PushMessageEnabler pushMessageEnabler,
      StartManager startManager, DispatcherProvider dispatcherProvider,
      DeeplinkHandler deeplinkHandler, SplashService splashService, SplashView view,
      CoroutineContext coroutineContext) {
    return new SplashPresenter(pushMessageEnabler, startManager, dispatcherProvider, deeplinkHandler, splashService, view, coroutineContext);
  }
}
