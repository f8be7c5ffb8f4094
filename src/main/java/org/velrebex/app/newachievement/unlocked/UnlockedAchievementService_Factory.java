/*
 * Builds UnlockedAchievementService from an AchievementApi and a UserManager, each taken from its
 * own provider. get() reads both providers and hands the values to newInstance, which calls the
 * constructor. create() builds the factory from the two providers, and newInstance lets callers
 * that already hold both dependencies skip the providers.
 */
package org.velrebex.app.newachievement.unlocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.achievements.AchievementApi;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockedAchievementService_Factory implements Factory<UnlockedAchievementService> {
  private final Provider<AchievementApi> achievementApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public UnlockedAchievementService_Factory(Provider<AchievementApi> achievementApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.achievementApiProvider = achievementApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UnlockedAchievementService get() {
    // Both providers are read on every call, and a new service is returned each time.
    return newInstance(achievementApiProvider.get(), userManagerProvider.get());
  }

  public static UnlockedAchievementService_Factory create(
      Provider<AchievementApi> achievementApiProvider, Provider<UserManager> userManagerProvider) {
    return new UnlockedAchievementService_Factory(achievementApiProvider, userManagerProvider);
  }

  public static UnlockedAchievementService newInstance(AchievementApi achievementApi,
      UserManager userManager) {
    return new UnlockedAchievementService(achievementApi, userManager);
  }
}
