/*
 * Builds CheckoutCtaViewModel objects for Dagger from six providers: payment method service, user
 * manager, preferences, experiments, saved-state handle and coroutine dispatcher. create() keeps
 * the providers, get() resolves each one at call time and forwards the values to newInstance(),
 * and newInstance() calls the constructor with those values in the same order. Each get()
 * constructs a new view model, and the providers are the factory's only shared state.
 */
package org.velrebex.app.donations.checkout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.experiments.ExperimentsManager;
import org.velrebex.app.payments.PaymentMethodService;
import org.velrebex.app.user.UserManager;

/**
 * No scope or qualifier is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutCtaViewModel_Factory implements Factory<CheckoutCtaViewModel> {
  // Each provider matches one constructor parameter, by position as well as by type.
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The dispatcher comes from the injection graph rather than being fixed here, so the view model
  // runs its coroutines on whatever dispatcher that provider supplies.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // A private constructor means create() is the only way in; it stores the providers without
  // resolving them.
  private CheckoutCtaViewModel_Factory(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckoutCtaViewModel get() {
    // Providers are resolved left to right in parameter order, starting with the payment method
    // service and ending with the dispatcher. An exception from any of them stops construction and
    // propagates.
    return newInstance(paymentMethodServiceProvider.get(), userManagerProvider.get(), preferencesManagerProvider.get(), experimentsManagerProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  // Wraps the providers in a factory and defers every lookup until get().
  public static CheckoutCtaViewModel_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckoutCtaViewModel_Factory(paymentMethodServiceProvider, userManagerProvider, preferencesManagerProvider, experimentsManagerProvider, savedStateHandleProvider, dispatcherProvider);
  }

  // Constructs the view model straight from resolved values and applies no null check before the
  // constructor call.
  public static CheckoutCtaViewModel newInstance(PaymentMethodService paymentMethodService,
      UserManager userManager, PreferencesManager preferencesManager,
      ExperimentsManager experimentsManager, SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher) {
    return new CheckoutCtaViewModel(paymentMethodService, userManager, preferencesManager, experimentsManager, savedStateHandle, dispatcher);
  }
}
