/*
 * Creates ProfileDonationService instances that depend only on a UserManager. get pulls a
 * UserManager from its provider on every call and passes it to newInstance, which invokes the
 * service constructor. The empty ScopeMetadata marks the binding as unscoped.
 */
package org.velrebex.app.newprofile.donations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDonationService_Factory implements Factory<ProfileDonationService> {
  private final Provider<UserManager> userManagerProvider;

  public ProfileDonationService_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileDonationService get() {
    // Each call yields a new service, built around whichever UserManager the provider returns at
    // that moment.
    return newInstance(userManagerProvider.get());
  }

  public static ProfileDonationService_Factory create(Provider<UserManager> userManagerProvider) {
    return new ProfileDonationService_Factory(userManagerProvider);
  }

  public static ProfileDonationService newInstance(UserManager userManager) {
    return new ProfileDonationService(userManager);
  }
}
