/*
 * Builds ProfileDonationPresenter objects from five providers: the view, the donation service, the
 * transaction history service, the dispatcher provider and a coroutine context. create and the
 * constructor only store the providers. get asks each provider for a value at call time and passes
 * the values to newInstance, which calls the presenter constructor. The metadata records a
 * fragment scope and notes that the FragmentContext qualifier appears among the dependencies.
 */
package org.velrebex.app.newprofile.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.transactionHistory.TransactionHistoryService;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDonationPresenter_Factory implements Factory<ProfileDonationPresenter> {
  // Providers are kept unresolved, and nothing is fetched from them until get runs.
  private final Provider<ProfileDonationView> viewProvider;

  private final Provider<ProfileDonationService> profileDonationServiceProvider;

  private final Provider<TransactionHistoryService> transactionHistoryServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ProfileDonationPresenter_Factory(Provider<ProfileDonationView> viewProvider,
      Provider<ProfileDonationService> profileDonationServiceProvider,
      Provider<TransactionHistoryService> transactionHistoryServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.profileDonationServiceProvider = profileDonationServiceProvider;
    this.transactionHistoryServiceProvider = transactionHistoryServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ProfileDonationPresenter get() {
    // Dependencies are resolved here rather than in the constructor, so each call sees what the
    // providers return at that moment. The argument order must match the parameter order of
    // newInstance: view, donation service, history service, dispatcher, context.
    return newInstance(viewProvider.get(), profileDonationServiceProvider.get(), transactionHistoryServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static ProfileDonationPresenter_Factory create(Provider<ProfileDonationView> viewProvider,
      Provider<ProfileDonationService> profileDonationServiceProvider,
      Provider<TransactionHistoryService> transactionHistoryServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ProfileDonationPresenter_Factory(viewProvider, profileDonationServiceProvider, transactionHistoryServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Builds a presenter from objects that are already resolved, without using any provider. get
  // routes through this method, so the constructor call sits in one place.
  public static ProfileDonationPresenter newInstance(ProfileDonationView view,
      ProfileDonationService profileDonationService,
      TransactionHistoryService transactionHistoryService, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new ProfileDonationPresenter(view, profileDonationService, transactionHistoryService, dispatcherProvider, coroutineContext);
  }
}
