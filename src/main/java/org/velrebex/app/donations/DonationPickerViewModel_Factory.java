/*
 * Builds DonationPickerViewModel objects for Dagger from eight providers, one of which supplies a
 * SavedStateHandle next to the user, donation-picker API, subscription, campaign, preferences,
 * dispatcher and experiments dependencies. create() stores the providers, get() pulls one value
 * from each at call time, and newInstance() passes those values to the constructor in the same
 * positional order. Nothing is cached here, so every get() yields a new view model.
 */
package org.velrebex.app.donations;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.donationpicker.DonationPickerApi;
import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.experiments.ExperimentsManager;
import org.velrebex.app.subscription.SubscriptionService;
import org.velrebex.app.user.UserManager;

/**
 * The empty scope and qualifier metadata mean this binding names no scope annotation and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DonationPickerViewModel_Factory implements Factory<DonationPickerViewModel> {
  // The provider fields mirror the view model constructor one to one; each is final and set once
  // in the constructor.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DonationPickerApi> apiProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<CampaignsService> campaignServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // The saved-state handle is obtained through a provider like the other dependencies, so its
  // value is whatever that provider returns when get() runs, not when the factory is made.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  // Private so that construction goes through create(); no provider is called here.
  private DonationPickerViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<DonationPickerApi> apiProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CampaignsService> campaignServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExperimentsManager> experimentsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  @Override
  public DonationPickerViewModel get() {
    // The eight get() calls run left to right in constructor order, from the user manager to the
    // experiments manager. If one throws, the later providers are never called and no view model
    // is returned.
    return newInstance(userManagerProvider.get(), apiProvider.get(), subscriptionServiceProvider.get(), campaignServiceProvider.get(), preferencesManagerProvider.get(), coroutineDispatcherProvider.get(), savedStateHandleProvider.get(), experimentsManagerProvider.get());
  }

  // Returns a new factory over the given providers and resolves none of them yet.
  public static DonationPickerViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<DonationPickerApi> apiProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CampaignsService> campaignServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExperimentsManager> experimentsManagerProvider) {
    return new DonationPickerViewModel_Factory(userManagerProvider, apiProvider, subscriptionServiceProvider, campaignServiceProvider, preferencesManagerProvider, coroutineDispatcherProvider, savedStateHandleProvider, experimentsManagerProvider);
  }

  // Constructs the view model directly from resolved dependencies, which suits callers that
  // already hold the instances. Values pass through unchanged and without null checks.
  public static DonationPickerViewModel newInstance(UserManager userManager, DonationPickerApi api,
      SubscriptionService subscriptionService, CampaignsService campaignService,
      PreferencesManager preferencesManager, CoroutineDispatcher coroutineDispatcher,
      SavedStateHandle savedStateHandle, ExperimentsManager experimentsManager) {
    return new DonationPickerViewModel(userManager, api, subscriptionService, campaignService, preferencesManager, coroutineDispatcher, savedStateHandle, experimentsManager);
  }
}
