/*
 * Builds PersonalizationPresenter objects from four Providers. get reads the service, view,
 * dispatcher provider and coroutine context and forwards them to newInstance, which calls the
 * constructor with the arguments in that same order. create wraps the public constructor, and
 * neither stores anything beyond the providers.
 */
package org.velrebex.app.personalization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * The ActivityScoped metadata means Hilt's activity component holds one presenter per activity.
 * The ActivityContext qualifier marks an injected dependency that must be bound under that
 * qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.di.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationPresenter_Factory implements Factory<PersonalizationPresenter> {
  private final Provider<PersonalizationService> serviceProvider;

  private final Provider<PersonalizationView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public PersonalizationPresenter_Factory(Provider<PersonalizationService> serviceProvider,
      Provider<PersonalizationView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PersonalizationPresenter get() {
    // No presenter is cached here: each call asks all four providers again and builds a new
    // instance.
    return newInstance(serviceProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static PersonalizationPresenter_Factory create(
      Provider<PersonalizationService> serviceProvider, Provider<PersonalizationView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PersonalizationPresenter_Factory(serviceProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Here the service comes before the view, unlike the partner profile and campaign factories,
  // which take the view first.
  public static PersonalizationPresenter newInstance(PersonalizationService service,
      PersonalizationView view, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new PersonalizationPresenter(service, view, dispatcherProvider, coroutineContext);
  }
}
