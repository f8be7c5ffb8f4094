/*
 * Supplies DeleteAccountSurveyPresenter instances for Dagger, using the DeleteAccountService from
 * the parent package. Each get() reads the service, view, dispatcher and coroutine context
 * providers once, in that order, and passes the values to newInstance, which calls the presenter
 * constructor. No result is cached, so this class does not itself enforce the fragment scope named
 * in its metadata.
 */
package org.velrebex.app.settings.deleteaccount.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.settings.deleteaccount.DeleteAccountService;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountSurveyPresenter_Factory implements Factory<DeleteAccountSurveyPresenter> {
  private final Provider<DeleteAccountService> serviceProvider;

  private final Provider<DeleteAccountSurveyView> viewProvider;

  // This DispatcherProvider type comes from org.velrebex.core.misc.util.coroutines, not from the
  // org.velrebex.app.core.coroutines package that the sibling presenter factories use, so the two
  // bindings are not interchangeable.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DeleteAccountSurveyPresenter_Factory(Provider<DeleteAccountService> serviceProvider,
      Provider<DeleteAccountSurveyView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DeleteAccountSurveyPresenter get() {
    return newInstance(serviceProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static DeleteAccountSurveyPresenter_Factory create(
      Provider<DeleteAccountService> serviceProvider,
      Provider<DeleteAccountSurveyView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DeleteAccountSurveyPresenter_Factory(serviceProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Static entry point that builds the presenter directly from ready values, with no providers
  // involved and no null checks on the arguments.
  public static DeleteAccountSurveyPresenter newInstance(DeleteAccountService service,
      DeleteAccountSurveyView view, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new DeleteAccountSurveyPresenter(service, view, dispatcherProvider, coroutineContext);
  }
}
