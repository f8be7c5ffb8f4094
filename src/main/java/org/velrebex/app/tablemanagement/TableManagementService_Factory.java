/*
 * Produces TableManagementService instances from a subscription management API, a subscription
 * API, a user manager and a preferences manager. The constructor or create stores the four
 * providers. Each get() call resolves them in that order and hands them to newInstance, which
 * calls the service constructor. The result is the type that TableManagementPresenter_Factory asks
 * for from its own provider.
 */
package org.velrebex.app.tablemanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.SubscriptionApi;
import org.velrebex.core.api.SubscriptionManagementApi;
import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.user.UserManager;

public final class TableManagementService_Factory implements Factory<TableManagementService> {
  /**
   * The management API and the plain subscription API are distinct types, each with its own
   * provider. They reach the constructor as separate arguments, management API first.
   */
  private final Provider<SubscriptionManagementApi> subscriptionManagementApiProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public TableManagementService_Factory(
      Provider<SubscriptionManagementApi> subscriptionManagementApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.subscriptionManagementApiProvider = subscriptionManagementApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public TableManagementService get() {
    // No value is cached, so every call resolves all four providers again and returns a new
    // service.
    return newInstance(subscriptionManagementApiProvider.get(), subscriptionApiProvider.get(), userManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static TableManagementService_Factory create(
      Provider<SubscriptionManagementApi> subscriptionManagementApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new TableManagementService_Factory(subscriptionManagementApiProvider, subscriptionApiProvider, userManagerProvider, preferencesManagerProvider);
  }

  public static TableManagementService newInstance(
      SubscriptionManagementApi subscriptionManagementApi, SubscriptionApi subscriptionApi,
      UserManager userManager, PreferencesManager preferencesManager) {
    // The argument order here (management API, subscription API, user manager, preferences) must
    // match the service's constructor, and get() depends on it.
    return new TableManagementService(subscriptionManagementApi, subscriptionApi, userManager, preferencesManager);
  }
}
