/*
 * Builds UserProfileService objects. get() pulls a UserManager and a ProfileApi from the stored
 * providers and passes them to newInstance, which calls the constructor. The static create and
 * newInstance let a caller build the factory or the service without an existing factory instance.
 */
package org.velrebex.app.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.ProfileApi;
import org.velrebex.core.user.UserManager;

public final class UserProfileService_Factory implements Factory<UserProfileService> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProfileApi> profileApiProvider;

  public UserProfileService_Factory(Provider<UserManager> userManagerProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public UserProfileService get() {
    // Both providers are asked on every call, so whether services share these objects depends on
    // how the providers are bound.
    return newInstance(userManagerProvider.get(), profileApiProvider.get());
  }

  public static UserProfileService_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ProfileApi> profileApiProvider) {
    return new UserProfileService_Factory(userManagerProvider, profileApiProvider);
  }

  public static UserProfileService newInstance(UserManager userManager, ProfileApi profileApi) {
    return new UserProfileService(userManager, profileApi);
  }
}
