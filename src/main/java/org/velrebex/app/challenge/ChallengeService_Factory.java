/*
 * Builds a ChallengeService from a ChallengeApi and a UserManager, each taken from its own
 * Provider when get is called. create wraps the two providers, get resolves them and hands the
 * results to newInstance, which calls the constructor directly.
 */
package org.velrebex.app.challenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.core.api.ChallengeApi;
import org.velrebex.core.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeService_Factory implements Factory<ChallengeService> {
  private final Provider<ChallengeApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private ChallengeService_Factory(Provider<ChallengeApi> apiProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChallengeService get() {
    // Both providers are asked again on every call, api first, and the factory keeps no instance,
    // so repeated calls give new services.
    return newInstance(apiProvider.get(), userManagerProvider.get());
  }

  public static ChallengeService_Factory create(Provider<ChallengeApi> apiProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChallengeService_Factory(apiProvider, userManagerProvider);
  }

  public static ChallengeService newInstance(ChallengeApi api, UserManager userManager) {
    return new ChallengeService(api, userManager);
  }
}
