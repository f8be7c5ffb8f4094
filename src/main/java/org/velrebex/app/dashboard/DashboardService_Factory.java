/*
 * Builds DashboardService instances from a HomeCardsApi and a UserManager. get() pulls one of each
 * from the stored providers and passes them to newInstance, which calls the DashboardService
 * constructor. create only wraps the constructor.
 */
package org.velrebex.app.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.HomeCardsApi;
import org.velrebex.core.user.UserManager;

public final class DashboardService_Factory implements Factory<DashboardService> {
  private final Provider<HomeCardsApi> homeCardsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public DashboardService_Factory(Provider<HomeCardsApi> homeCardsApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.homeCardsApiProvider = homeCardsApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DashboardService get() {
    // Each call yields a new DashboardService. Any sharing of the API or user manager comes from
    // those providers.
    return newInstance(homeCardsApiProvider.get(), userManagerProvider.get());
  }

  public static DashboardService_Factory create(Provider<HomeCardsApi> homeCardsApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new DashboardService_Factory(homeCardsApiProvider, userManagerProvider);
  }

  public static DashboardService newInstance(HomeCardsApi homeCardsApi, UserManager userManager) {
    return new DashboardService(homeCardsApi, userManager);
  }
}
