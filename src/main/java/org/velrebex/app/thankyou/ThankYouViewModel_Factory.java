/*
 * Creates ThankYouViewModel instances for Dagger from eight providers: the campaigns and payments
 * APIs, the user and preferences managers, achievements, version information, a SavedStateHandle
 * and a coroutine dispatcher. create stores the providers, and get draws one value from each and
 * passes them to newInstance, which is a plain constructor call. Nothing built is kept, so each
 * get yields a new view model. Whether the dependencies inside it are shared depends only on what
 * each provider returns.
 */
package org.velrebex.app.thankyou;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.campaigns.CampaignsApi;
import org.velrebex.api.transactions.PaymentsApi;
import org.velrebex.app.achievements.AchievementsService;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.user.UserManager;
import org.velrebex.app.utils.VersionProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThankYouViewModel_Factory implements Factory<ThankYouViewModel> {
  // Despite its general name, this field supplies CampaignsApi, while paymentsApiProvider supplies
  // PaymentsApi; both are passed by position, so the two must not be swapped.
  private final Provider<CampaignsApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<AchievementsService> achievementServiceProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // The SavedStateHandle comes through a provider like every other dependency, so get takes
  // whichever handle that provider returns at the moment of the call.
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private ThankYouViewModel_Factory(Provider<CampaignsApi> apiProvider,
      Provider<UserManager> userManagerProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<AchievementsService> achievementServiceProvider,
      Provider<VersionProvider> versionProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.achievementServiceProvider = achievementServiceProvider;
    this.versionProvider = versionProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ThankYouViewModel get() {
    // The eight provider lookups run left to right in constructor order, and an exception from any
    // of them stops the rest and leaves no view model built.
    return newInstance(apiProvider.get(), userManagerProvider.get(), paymentsApiProvider.get(), achievementServiceProvider.get(), versionProvider.get(), preferencesManagerProvider.get(), stateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ThankYouViewModel_Factory create(Provider<CampaignsApi> apiProvider,
      Provider<UserManager> userManagerProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<AchievementsService> achievementServiceProvider,
      Provider<VersionProvider> versionProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ThankYouViewModel_Factory(apiProvider, userManagerProvider, paymentsApiProvider, achievementServiceProvider, versionProvider, preferencesManagerProvider, stateHandleProvider, coroutineDispatcherProvider);
  }

  // Lets a caller with ready-made dependencies, a test for instance, build the view model without
  // any providers.
  public static ThankYouViewModel newInstance(CampaignsApi api, UserManager userManager,
      PaymentsApi paymentsApi, AchievementsService achievementsService,
      VersionProvider versionProvider, PreferencesManager preferencesManager,
      SavedStateHandle stateHandle, CoroutineDispatcher coroutineDispatcher) {
    return new ThankYouViewModel(api, userManager, paymentsApi, achievementsService, versionProvider, preferencesManager, stateHandle, coroutineDispatcher);
  }
}
