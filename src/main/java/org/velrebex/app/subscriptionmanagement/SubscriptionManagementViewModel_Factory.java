/*
 * Builds SubscriptionManagementViewModel instances for Dagger from five dependency providers.
 * create wraps the providers in a factory, and get pulls one value from each provider and hands
 * them to newInstance. newInstance calls the view model constructor directly, so a caller holding
 * plain instances can skip the providers. The factory keeps nothing beyond its final provider
 * fields, so every get call builds a fresh view model.
 */
package org.velrebex.app.subscriptionmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.subscription.SubscriptionService;
import org.velrebex.app.user.UserManager;

/**
 * Empty scope and qualifier metadata record an unscoped binding whose parameters carry no
 * qualifiers, and nothing here reuses a built view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionManagementViewModel_Factory implements Factory<SubscriptionManagementViewModel> {
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<CampaignsService> campaignServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private so that create is the only way in; providers are stored without null checks, so a null
  // one fails only later, when get calls it.
  private SubscriptionManagementViewModel_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CampaignsService> campaignServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionManagementViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order; if
    // one throws, the later ones are skipped and no view model is made.
    return newInstance(subscriptionServiceProvider.get(), campaignServiceProvider.get(), userManagerProvider.get(), preferencesManagerProvider.get(), dispatcherProvider.get());
  }

  public static SubscriptionManagementViewModel_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CampaignsService> campaignServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubscriptionManagementViewModel_Factory(subscriptionServiceProvider, campaignServiceProvider, userManagerProvider, preferencesManagerProvider, dispatcherProvider);
  }

  public static SubscriptionManagementViewModel newInstance(
      SubscriptionService subscriptionService, CampaignsService campaignService,
      UserManager userManager, PreferencesManager preferencesManager,
      CoroutineDispatcher dispatcher) {
    return new SubscriptionManagementViewModel(subscriptionService, campaignService, userManager, preferencesManager, dispatcher);
  }
}
