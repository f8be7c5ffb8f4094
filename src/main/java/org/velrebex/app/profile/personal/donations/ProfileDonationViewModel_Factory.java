/*
 * Constructs ProfileDonationViewModel for Dagger from providers of a UserManager, a PaymentsApi
 * and a CoroutineDispatcher. create stores the providers, and get() pulls one value from each and
 * passes them to newInstance, which calls the view model constructor in the same order.
 */
package org.velrebex.app.profile.personal.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.user.UserManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileDonationViewModel_Factory implements Factory<ProfileDonationViewModel> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * This field is named apiProvider, though it supplies the same PaymentsApi type that
   * ProfileViewModel_Factory keeps as paymentsApiProvider.
   */
  private final Provider<PaymentsApi> apiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private ProfileDonationViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<PaymentsApi> apiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ProfileDonationViewModel get() {
    // Every call resolves all three providers and returns a new view model.
    return newInstance(userManagerProvider.get(), apiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileDonationViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PaymentsApi> apiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileDonationViewModel_Factory(userManagerProvider, apiProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the view model directly from resolved values, with no provider lookups.
   */
  public static ProfileDonationViewModel newInstance(UserManager userManager,
      PaymentsApi api, CoroutineDispatcher coroutineDispatcher) {
    return new ProfileDonationViewModel(userManager, api, coroutineDispatcher);
  }
}
