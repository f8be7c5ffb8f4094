/*
 * Constructs AppConfigManager from a UserManager, a DispatcherProvider and a Set of
 * UserConfigurable objects, each taken from its own Provider. get fetches all three on each call
 * and passes them to newInstance, the one construction path, which code outside Dagger can also
 * call. create only stores the providers.
 */
package org.velrebex.core.user.config;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import org.velrebex.core.misc.util.coroutines.DispatcherProvider;
import org.velrebex.core.user.UserConfigurable;
import org.velrebex.core.user.UserManager;

public final class AppConfigManager_Factory implements Factory<AppConfigManager> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Holds a provider for a whole set rather than for one UserConfigurable, so AppConfigManager
   * receives every configurable that is bound into that set.
   */
  private final Provider<Set<UserConfigurable>> userConfigurablesProvider;

  public AppConfigManager_Factory(Provider<UserManager> userManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Set<UserConfigurable>> userConfigurablesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userConfigurablesProvider = userConfigurablesProvider;
  }

  @Override
  public AppConfigManager get() {
    // The set is forwarded exactly as the provider returns it, with no copying or filtering here.
    return newInstance(userManagerProvider.get(), dispatcherProvider.get(), userConfigurablesProvider.get());
  }

  public static AppConfigManager_Factory create(Provider<UserManager> userManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Set<UserConfigurable>> userConfigurablesProvider) {
    return new AppConfigManager_Factory(userManagerProvider, dispatcherProvider, userConfigurablesProvider);
  }

  public static AppConfigManager newInstance(UserManager userManager,
      DispatcherProvider dispatcherProvider, Set<UserConfigurable> userConfigurables) {
    return new AppConfigManager(userManager, dispatcherProvider, userConfigurables);
  }
}
