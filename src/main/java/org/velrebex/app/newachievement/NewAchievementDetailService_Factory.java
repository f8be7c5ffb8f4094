/*
 * Builds NewAchievementDetailService for Dagger from an AchievementApi provider. get() pulls an
 * AchievementApi and passes it to newInstance, which calls the constructor. create() wraps a
 * provider in a factory, and newInstance lets callers that already hold an AchievementApi build
 * the service directly.
 */
package org.velrebex.app.newachievement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.achievements.AchievementApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewAchievementDetailService_Factory implements Factory<NewAchievementDetailService> {
  private final Provider<AchievementApi> achievementApiProvider;

  public NewAchievementDetailService_Factory(Provider<AchievementApi> achievementApiProvider) {
    this.achievementApiProvider = achievementApiProvider;
  }

  @Override
  public NewAchievementDetailService get() {
    // Each call builds a new service, and nothing is cached in this factory.
    return newInstance(achievementApiProvider.get());
  }

  public static NewAchievementDetailService_Factory create(
      Provider<AchievementApi> achievementApiProvider) {
    return new NewAchievementDetailService_Factory(achievementApiProvider);
  }

  public static NewAchievementDetailService newInstance(AchievementApi achievementApi) {
    return new NewAchievementDetailService(achievementApi);
  }
}
