/*
 * Builds DonationCheckoutViewModel objects for Dagger from six providers: user manager,
 * preferences, challenge API, payment method service, saved-state handle and dispatcher. create()
 * captures the providers, get() resolves each one when invoked and forwards the results to
 * newInstance(), and newInstance() calls the constructor in the same argument order. The providers
 * never change after construction, and each get() call returns a newly built view model.
 */
package org.velrebex.app.donations.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.challenge.ChallengeApi;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.payments.PaymentMethodService;
import org.velrebex.app.user.UserManager;

/**
 * No scope and no qualifier are declared for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DonationCheckoutViewModel_Factory implements Factory<DonationCheckoutViewModel> {
  // The provider fields follow the constructor's parameter order, which get() relies on when it
  // passes the resolved values positionally.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ChallengeApi> challengeApiProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  // The saved-state handle is obtained lazily through its provider, at get() time.
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor is private and does no resolution, so create() is the only way to obtain this
  // factory.
  private DonationCheckoutViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ChallengeApi> challengeApiProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.challengeApiProvider = challengeApiProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DonationCheckoutViewModel get() {
    // Dependencies are resolved left to right, from the user manager to the dispatcher. If any
    // provider throws, the remaining ones are skipped and no view model is returned.
    return newInstance(userManagerProvider.get(), preferencesManagerProvider.get(), challengeApiProvider.get(), paymentMethodServiceProvider.get(), stateHandleProvider.get(), dispatcherProvider.get());
  }

  // Returns a factory that holds the providers for later get() calls.
  public static DonationCheckoutViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ChallengeApi> challengeApiProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DonationCheckoutViewModel_Factory(userManagerProvider, preferencesManagerProvider, challengeApiProvider, paymentMethodServiceProvider, stateHandleProvider, dispatcherProvider);
  }

  // Direct construction path for already resolved dependencies, with no null checks before the
  // constructor call.
  public static DonationCheckoutViewModel newInstance(UserManager userManager,
      PreferencesManager preferencesManager, ChallengeApi challengeApi,
      PaymentMethodService paymentMethodService, SavedStateHandle stateHandle,
      CoroutineDispatcher dispatcher) {
    return new DonationCheckoutViewModel(userManager, preferencesManager, challengeApi, paymentMethodService, stateHandle, dispatcher);
  }
}
