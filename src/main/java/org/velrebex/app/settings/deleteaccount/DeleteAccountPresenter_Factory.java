/*
 * Supplies DeleteAccountPresenter instances for Dagger. Four providers are held from construction.
 * Each get() asks every provider for a value, in constructor-argument order, and passes the
 * results straight to newInstance, which calls the presenter constructor. The factory keeps no
 * instance of its own, so this class alone does not apply the fragment scope named in its
 * metadata.
 */
package org.velrebex.app.settings.deleteaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;

/**
 * The scope and qualifier names are metadata only; nothing in this class acts on them.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  private final Provider<DeleteAccountService> serviceProvider;

  private final Provider<DeleteAccountView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DeleteAccountPresenter_Factory(Provider<DeleteAccountService> serviceProvider,
      Provider<DeleteAccountView> viewProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // Providers are queried in the same order as the constructor parameters, so any work a
    // provider does on get() happens in that order; a new presenter is built on every call.
    return newInstance(serviceProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static DeleteAccountPresenter_Factory create(
      Provider<DeleteAccountService> serviceProvider, Provider<DeleteAccountView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DeleteAccountPresenter_Factory(serviceProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static DeleteAccountPresenter newInstance(DeleteAccountService service,
      DeleteAccountView view, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new DeleteAccountPresenter(service, view, dispatcherProvider, coroutineContext);
  }
}
