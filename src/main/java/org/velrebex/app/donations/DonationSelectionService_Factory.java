/*
 * Creates DonationSelectionService objects from a DonationPickerApi and a PreferencesManager. Both
 * are pulled from their providers on each get call and passed to newInstance.
 */
package org.velrebex.app.donations;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.DonationPickerApi;
import org.velrebex.core.data.PreferencesManager;

public final class DonationSelectionService_Factory implements Factory<DonationSelectionService> {
  private final Provider<DonationPickerApi> apiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DonationSelectionService_Factory(Provider<DonationPickerApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DonationSelectionService get() {
    return newInstance(apiProvider.get(), preferencesManagerProvider.get());
  }

  public static DonationSelectionService_Factory create(Provider<DonationPickerApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DonationSelectionService_Factory(apiProvider, preferencesManagerProvider);
  }

  /**
   * Calls the constructor directly with the api first and the preferences manager second. It lets
   * a component build the service from values it already holds.
   */
  public static DonationSelectionService newInstance(DonationPickerApi api,
      PreferencesManager preferencesManager) {
    return new DonationSelectionService(api, preferencesManager);
  }
}
