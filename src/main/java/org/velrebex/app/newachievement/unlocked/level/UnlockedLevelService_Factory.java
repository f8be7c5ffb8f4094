/*
 * Builds UnlockedLevelService instances for Dagger from an AchievementApi provider. get() fetches
 * an api from the stored provider and passes it to newInstance(), which calls the service
 * constructor. create() wraps a provider in a new factory.
 */
package org.velrebex.app.newachievement.unlocked.level;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.achievements.AchievementApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockedLevelService_Factory implements Factory<UnlockedLevelService> {
  private final Provider<AchievementApi> achievementApiProvider;

  public UnlockedLevelService_Factory(Provider<AchievementApi> achievementApiProvider) {
    this.achievementApiProvider = achievementApiProvider;
  }

  @Override
  public UnlockedLevelService get() {
    // A new service is built on every call; only the api may be shared, depending on what the
    // provider returns.
    return newInstance(achievementApiProvider.get());
  }

  public static UnlockedLevelService_Factory create(
      Provider<AchievementApi> achievementApiProvider) {
    return new UnlockedLevelService_Factory(achievementApiProvider);
  }

  public static UnlockedLevelService newInstance(AchievementApi achievementApi) {
    return new UnlockedLevelService(achievementApi);
  }
}
