/*
 * Supplies LocalisationPresenter instances for Dagger from the view, the localisation service, a
 * translation handler, a dispatcher provider and a coroutine context. Each get() reads all five
 * providers once, in constructor order, and passes the values to newInstance, which calls the
 * presenter constructor. Nothing is cached here, so this class alone does not enforce the fragment
 * scope named in its metadata. The presenter type built here is the one
 * LocalisationFragment_MembersInjector writes into the fragment's field.
 */
package org.velrebex.app.settings.localisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.android.translation.TranslationHandler;
import org.velrebex.app.core.coroutines.DispatcherProvider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalisationPresenter_Factory implements Factory<LocalisationPresenter> {
  private final Provider<LocalisationView> viewProvider;

  private final Provider<LocalisationService> serviceProvider;

  // This is the only dependency beyond the shape shared by the other presenter factories; it is
  // passed third, between the service and the dispatcher provider.
  private final Provider<TranslationHandler> translationHandlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public LocalisationPresenter_Factory(Provider<LocalisationView> viewProvider,
      Provider<LocalisationService> serviceProvider,
      Provider<TranslationHandler> translationHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.translationHandlerProvider = translationHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LocalisationPresenter get() {
    return newInstance(viewProvider.get(), serviceProvider.get(), translationHandlerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static LocalisationPresenter_Factory create(Provider<LocalisationView> viewProvider,
      Provider<LocalisationService> serviceProvider,
      Provider<TranslationHandler> translationHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new LocalisationPresenter_Factory(viewProvider, serviceProvider, translationHandlerProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Builds a presenter from values already in hand, skipping the providers; the arguments are
  // passed on unchecked.
  public static LocalisationPresenter newInstance(LocalisationView view,
      LocalisationService service, TranslationHandler translationHandler,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new LocalisationPresenter(view, service, translationHandler, dispatcherProvider, coroutineContext);
  }
}
