/*
 * Supplies TableService instances from an onboarding subscription API and a user manager. get()
 * resolves both providers on each call and hands them to newInstance, which calls the service
 * constructor with the API first and the user manager second.
 */
package org.velrebex.app.table;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.SubscriptionOnboardingApi;
import org.velrebex.core.user.UserManager;

public final class TableService_Factory implements Factory<TableService> {
  private final Provider<SubscriptionOnboardingApi> subscriptionOnboardingApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public TableService_Factory(
      Provider<SubscriptionOnboardingApi> subscriptionOnboardingApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.subscriptionOnboardingApiProvider = subscriptionOnboardingApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TableService get() {
    // Nothing here caches the result, so each call to get() builds a separate TableService from
    // freshly resolved dependencies.
    return newInstance(subscriptionOnboardingApiProvider.get(), userManagerProvider.get());
  }

  public static TableService_Factory create(
      Provider<SubscriptionOnboardingApi> subscriptionOnboardingApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new TableService_Factory(subscriptionOnboardingApiProvider, userManagerProvider);
  }

  public static TableService newInstance(SubscriptionOnboardingApi subscriptionOnboardingApi,
      UserManager userManager) {
    return new TableService(subscriptionOnboardingApi, userManager);
  }
}
