/*
 * Builds ProfileViewModel for Dagger from four providers: UserManager, AchievementsService,
 * PaymentsApi and CoroutineDispatcher. The constructor is private, so create is the only way to
 * get the factory, and it keeps the providers as given. Each get() reads every provider once and
 * hands the results to newInstance, which calls the view model constructor.
 * ProfileViewModel_HiltModules registers the same view model class in Hilt's view model map.
 */
package org.velrebex.app.profile.personal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.achievements.AchievementsService;
import org.velrebex.app.user.UserManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AchievementsService> achievementsServiceProvider;

  /**
   * Unlike the other dependencies, PaymentsApi comes from the org.velrebex.api package rather than
   * the app's own packages.
   */
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private ProfileViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AchievementsService> achievementsServiceProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.achievementsServiceProvider = achievementsServiceProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read in the order user manager, achievements service, payments API,
    // dispatcher, which matches newInstance's parameters, and each call yields a new view model.
    return newInstance(userManagerProvider.get(), achievementsServiceProvider.get(), paymentsApiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AchievementsService> achievementsServiceProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileViewModel_Factory(userManagerProvider, achievementsServiceProvider, paymentsApiProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets callers build the view model from resolved values without any providers.
   */
  public static ProfileViewModel newInstance(UserManager userManager,
      AchievementsService achievementsService, PaymentsApi paymentsApi,
      CoroutineDispatcher coroutineDispatcher) {
    return new ProfileViewModel(userManager, achievementsService, paymentsApi, coroutineDispatcher);
  }
}
