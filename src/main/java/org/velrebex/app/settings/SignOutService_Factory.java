/*
 * Supplies SignOutService objects on request. get draws a UserAccountApi and a PreferencesManager
 * from the providers stored at construction and passes them to newInstance, which calls the
 * constructor. create does the same job as the constructor, so callers can build the factory
 * without using new.
 */
package org.velrebex.app.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.UserAccountApi;
import org.velrebex.core.data.PreferencesManager;

public final class SignOutService_Factory implements Factory<SignOutService> {
  private final Provider<UserAccountApi> apiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SignOutService_Factory(Provider<UserAccountApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Nothing is cached here, and every call builds a new service.
   */
  @Override
  public SignOutService get() {
    return newInstance(apiProvider.get(), preferencesManagerProvider.get());
  }

  public static SignOutService_Factory create(Provider<UserAccountApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SignOutService_Factory(apiProvider, preferencesManagerProvider);
  }

  public static SignOutService newInstance(UserAccountApi api,
      PreferencesManager preferencesManager) {
    return new SignOutService(api, preferencesManager);
  }
}
