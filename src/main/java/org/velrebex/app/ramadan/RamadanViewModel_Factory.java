/*
 * Supplies RamadanViewModel instances to Dagger by holding four providers and resolving them on
 * each get. create builds the factory from the providers. get then fetches a current
 * CampaignsService, ContentApi, AchievementApi and CoroutineDispatcher, and newInstance passes
 * them to the view model constructor in that order. Nothing is cached, so two get calls return two
 * distinct view models.
 */
package org.velrebex.app.ramadan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.achievements.AchievementApi;
import org.velrebex.api.content.ContentApi;
import org.velrebex.app.campaign.list.CampaignsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RamadanViewModel_Factory implements Factory<RamadanViewModel> {
  /**
   * serviceProvider supplies the CampaignsService that becomes the constructor's first argument,
   * ahead of the two API clients.
   */
  private final Provider<CampaignsService> serviceProvider;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<AchievementApi> achievementApiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private RamadanViewModel_Factory(Provider<CampaignsService> serviceProvider,
      Provider<ContentApi> contentApiProvider, Provider<AchievementApi> achievementApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.contentApiProvider = contentApiProvider;
    this.achievementApiProvider = achievementApiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public RamadanViewModel get() {
    // Providers are resolved in the constructor's parameter order on each call, so every view
    // model receives whatever its providers return at that moment.
    return newInstance(serviceProvider.get(), contentApiProvider.get(), achievementApiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RamadanViewModel_Factory create(Provider<CampaignsService> serviceProvider,
      Provider<ContentApi> contentApiProvider, Provider<AchievementApi> achievementApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RamadanViewModel_Factory(serviceProvider, contentApiProvider, achievementApiProvider, coroutineDispatcherProvider);
  }

  public static RamadanViewModel newInstance(CampaignsService service, ContentApi contentApi,
      AchievementApi achievementApi, CoroutineDispatcher coroutineDispatcher) {
    return new RamadanViewModel(service, contentApi, achievementApi, coroutineDispatcher);
  }
}
