/*
 * Builds ProfilePresenter objects for Dagger from five dependencies: a ProfileView, a
 * ProfileService, a SignOutService from the settings package, a DispatcherProvider and a
 * CoroutineContext. Each is kept as a provider until get runs. get resolves all five and passes
 * them to newInstance, which calls the presenter constructor with the arguments in the same order.
 * Nothing is cached here, so every get produces a new presenter.
 */
package org.velrebex.app.newprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.settings.SignOutService;

/**
 * The fragment scope and the fragment-context qualifier appear only as annotations; this class
 * does not apply either of them.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileView> viewProvider;

  private final Provider<ProfileService> serviceProvider;

  private final Provider<SignOutService> signOutServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ProfilePresenter_Factory(Provider<ProfileView> viewProvider,
      Provider<ProfileService> serviceProvider, Provider<SignOutService> signOutServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Arguments are evaluated left to right: view, service, sign-out service, dispatcher provider,
    // then coroutine context. An exception from any provider stops the call, and the later ones
    // are never asked.
    return newInstance(viewProvider.get(), serviceProvider.get(), signOutServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  // Same as the constructor; storing the five providers resolves none of them.
  public static ProfilePresenter_Factory create(javax.inject.Provider<ProfileView> viewProvider,
      javax.inject.Provider<ProfileService> serviceProvider,
      javax.inject.Provider<SignOutService> signOutServiceProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<CoroutineContext> coroutineContextProvider) {
    return new ProfilePresenter_Factory(viewProvider, serviceProvider, signOutServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  // This builds a presenter directly from concrete dependencies, bypassing providers; the order
  // must match the constructor's parameter list.
  public static ProfilePresenter newInstance(ProfileView view, ProfileService service,
      SignOutService signOutService, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new ProfilePresenter(view, service, signOutService, dispatcherProvider, coroutineContext);
  }
}
