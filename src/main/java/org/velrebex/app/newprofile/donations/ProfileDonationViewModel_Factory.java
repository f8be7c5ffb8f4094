/*
 * Builds ProfileDonationViewModel instances from three providers: user manager, payments API and
 * coroutine dispatcher. create stores them, and get reads one value from each on every call. Those
 * values go to newInstance, which invokes the constructor directly, so every get returns a new
 * view model.
 */
package org.velrebex.app.newprofile.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDonationViewModel_Factory implements Factory<ProfileDonationViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaymentsApi> apiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ProfileDonationViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<PaymentsApi> apiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ProfileDonationViewModel get() {
    // Provider order here must match the parameter order of newInstance and the constructor. The
    // three types differ, so a mismatch fails to compile rather than miswiring a dependency.
    return newInstance(userManagerProvider.get(), apiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileDonationViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PaymentsApi> apiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileDonationViewModel_Factory(userManagerProvider, apiProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without a
   * factory.
   */
  public static ProfileDonationViewModel newInstance(UserManager userManager, PaymentsApi api,
      CoroutineDispatcher coroutineDispatcher) {
    return new ProfileDonationViewModel(userManager, api, coroutineDispatcher);
  }
}
