/*
 * Builds SubscriptionSelectionService objects from a DonationPickerApi. get() asks the single
 * stored provider for the API and passes it to newInstance, which calls the service's constructor.
 */
package org.velrebex.app.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.DonationPickerApi;

public final class SubscriptionSelectionService_Factory implements Factory<SubscriptionSelectionService> {
  private final Provider<DonationPickerApi> apiProvider;

  public SubscriptionSelectionService_Factory(Provider<DonationPickerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionSelectionService get() {
    // The provider is asked on every call, so each service gets whatever the provider returns at
    // that moment.
    return newInstance(apiProvider.get());
  }

  public static SubscriptionSelectionService_Factory create(
      Provider<DonationPickerApi> apiProvider) {
    return new SubscriptionSelectionService_Factory(apiProvider);
  }

  public static SubscriptionSelectionService newInstance(DonationPickerApi api) {
    return new SubscriptionSelectionService(api);
  }
}
