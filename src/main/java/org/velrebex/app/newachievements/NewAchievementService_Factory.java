/*
 * Builds NewAchievementService instances for Dagger from two providers, one for AchievementApi and
 * one for ExperimentsManager. create() stores both in a new factory. get() reads each provider on
 * every call and passes the values to newInstance(), which calls the service constructor.
 */
package org.velrebex.app.newachievements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.achievements.AchievementApi;
import org.velrebex.app.experiments.ExperimentsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewAchievementService_Factory implements Factory<NewAchievementService> {
  private final Provider<AchievementApi> achievementApiProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  public NewAchievementService_Factory(Provider<AchievementApi> achievementApiProvider,
      Provider<ExperimentsManager> experimentsManagerProvider) {
    this.achievementApiProvider = achievementApiProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  @Override
  public NewAchievementService get() {
    // Arguments follow newInstance()'s parameter order, api first and experiments manager second;
    // because the two types differ, swapping them would not compile.
    return newInstance(achievementApiProvider.get(), experimentsManagerProvider.get());
  }

  public static NewAchievementService_Factory create(
      Provider<AchievementApi> achievementApiProvider,
      Provider<ExperimentsManager> experimentsManagerProvider) {
    return new NewAchievementService_Factory(achievementApiProvider, experimentsManagerProvider);
  }

  /**
   * Callable directly with ready instances, skipping the providers entirely.
   */
  public static NewAchievementService newInstance(AchievementApi achievementApi,
      ExperimentsManager experimentsManager) {
    return new NewAchievementService(achievementApi, experimentsManager);
  }
}
