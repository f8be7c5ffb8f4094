/*
 * Builds ProfileViewModel instances for the dependency graph. create stores six providers:
 * sign-out service, user manager, achievements service, payments API, experiments manager and
 * coroutine dispatcher. Each get call draws one value from every provider in that order and passes
 * them to newInstance, which calls the ProfileViewModel constructor. Because get fetches afresh
 * each time, two calls give two view models, and they share dependencies only when the providers
 * themselves return the same object.
 */
package org.velrebex.app.newprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.achievements.AchievementsService;
import org.velrebex.app.experiments.ExperimentsManager;
import org.velrebex.app.settings.SignOutService;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<SignOutService> signOutServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AchievementsService> achievementsServiceProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ProfileViewModel_Factory(Provider<SignOutService> signOutServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AchievementsService> achievementsServiceProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.signOutServiceProvider = signOutServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.achievementsServiceProvider = achievementsServiceProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Provider values are read here in parameter order. Each provider's get therefore runs only
    // when a view model is requested, not when the factory is created.
    return newInstance(signOutServiceProvider.get(), userManagerProvider.get(), achievementsServiceProvider.get(), paymentsApiProvider.get(), experimentsManagerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<SignOutService> signOutServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AchievementsService> achievementsServiceProvider,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileViewModel_Factory(signOutServiceProvider, userManagerProvider, achievementsServiceProvider, paymentsApiProvider, experimentsManagerProvider, coroutineDispatcherProvider);
  }

  /**
   * Static, so a caller holding all six dependencies can build a view model without a factory. The
   * parameter list mirrors the ProfileViewModel constructor one to one and must change with it.
   */
  public static ProfileViewModel newInstance(SignOutService signOutService,
      UserManager userManager, AchievementsService achievementsService, PaymentsApi paymentsApi,
      ExperimentsManager experimentsManager, CoroutineDispatcher coroutineDispatcher) {
    return new ProfileViewModel(signOutService, userManager, achievementsService, paymentsApi, experimentsManager, coroutineDispatcher);
  }
}
