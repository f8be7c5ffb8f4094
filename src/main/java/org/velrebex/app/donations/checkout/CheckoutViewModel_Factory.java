/*
 * Builds CheckoutViewModel objects for Dagger from six providers, covering a transaction service,
 * user manager, preferences, newsletter API, coroutine dispatcher and saved-state handle. create()
 * stores them, get() resolves all six when called and passes them through newInstance(), and
 * newInstance() invokes the constructor positionally. A new view model is produced on every get().
 */
package org.velrebex.app.donations.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.newsletter.NewsLetterApi;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.payments.TransactionService;
import org.velrebex.app.user.UserManager;

/**
 * The metadata annotations list no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  // Although the field is named for a payment service, it yields a TransactionService, which
  // becomes the constructor's first argument.
  private final Provider<TransactionService> paymentServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NewsLetterApi> newsLetterApiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // The saved-state handle is resolved per get() call, like every other dependency.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private so that instances come only from create(); it only assigns the six providers.
  private CheckoutViewModel_Factory(Provider<TransactionService> paymentServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NewsLetterApi> newsLetterApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.newsLetterApiProvider = newsLetterApiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // The provider calls run in constructor order, transaction service first and saved-state
    // handle last. A failure in any of them aborts the build before the view model exists.
    return newInstance(paymentServiceProvider.get(), userManagerProvider.get(), preferencesManagerProvider.get(), newsLetterApiProvider.get(), coroutineDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  // The factory is built without touching any provider, so creating it has no side effects on the
  // dependencies.
  public static CheckoutViewModel_Factory create(
      Provider<TransactionService> paymentServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NewsLetterApi> newsLetterApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CheckoutViewModel_Factory(paymentServiceProvider, userManagerProvider, preferencesManagerProvider, newsLetterApiProvider, coroutineDispatcherProvider, savedStateHandleProvider);
  }

  // Lets a caller build the view model from instances it already holds; the values go unchanged
  // into the constructor.
  public static CheckoutViewModel newInstance(TransactionService paymentService,
      UserManager userManager, PreferencesManager preferencesManager, NewsLetterApi newsLetterApi,
      CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedStateHandle) {
    return new CheckoutViewModel(paymentService, userManager, preferencesManager, newsLetterApi, coroutineDispatcher, savedStateHandle);
  }
}
