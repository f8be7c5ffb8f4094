/*
 * Builds ImpactService instances from four providers: the impact API, preferences manager, Android
 * NotificationManager and experiments manager. The graph calls create once with those providers,
 * and each get reads all four in that order and forwards them to newInstance, which calls the
 * ImpactService constructor. get itself never caches, so whether repeated calls share one service
 * depends on scoping applied outside this class.
 */
package org.velrebex.app.newprofile.impact;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.impact.ImpactApi;
import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.experiments.ExperimentsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImpactService_Factory implements Factory<ImpactService> {
  private final Provider<ImpactApi> apiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ExperimentsManager> experimentManagerProvider;

  public ImpactService_Factory(Provider<ImpactApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ExperimentsManager> experimentManagerProvider) {
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public ImpactService get() {
    // Each provider's get runs on every call, so dependencies are resolved when a service is
    // created, not when the factory is built.
    return newInstance(apiProvider.get(), preferencesManagerProvider.get(), notificationManagerProvider.get(), experimentManagerProvider.get());
  }

  public static ImpactService_Factory create(Provider<ImpactApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ExperimentsManager> experimentManagerProvider) {
    return new ImpactService_Factory(apiProvider, preferencesManagerProvider, notificationManagerProvider, experimentManagerProvider);
  }

  /**
   * Parameter order follows the ImpactService constructor and must be kept in step with it
   * whenever that constructor changes.
   */
  public static ImpactService newInstance(ImpactApi api, PreferencesManager preferencesManager,
      NotificationManager notificationManager, ExperimentsManager experimentManager) {
    return new ImpactService(api, preferencesManager, notificationManager, experimentManager);
  }
}
