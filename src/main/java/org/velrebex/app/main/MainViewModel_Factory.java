/*
 * Builds MainViewModel objects from four dependencies: an ImpactService, a PreferencesManager, a
 * NotificationChannelCreator and a CoroutineDispatcher. create stores one provider per dependency.
 * Each get resolves all four and passes them to newInstance, which calls the constructor in the
 * same order. The empty scope metadata marks the view model as unscoped, so every get builds a new
 * instance. newInstance lets callers that already hold the four objects skip the providers.
 */
package org.velrebex.app.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.data.PreferencesManager;
import org.velrebex.app.notifications.NotificationChannelCreator;
import org.velrebex.app.profile.personal.impact.ImpactService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ImpactService> impactServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private MainViewModel_Factory(Provider<ImpactService> impactServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.impactServiceProvider = impactServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call queries all four providers again, left to right. Whether the new view model gets a
    // shared or a fresh dependency depends on what each provider returns.
    return newInstance(impactServiceProvider.get(), preferencesManagerProvider.get(), notificationChannelCreatorProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MainViewModel_Factory create(Provider<ImpactService> impactServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MainViewModel_Factory(impactServiceProvider, preferencesManagerProvider, notificationChannelCreatorProvider, coroutineDispatcherProvider);
  }

  public static MainViewModel newInstance(ImpactService impactService,
      PreferencesManager preferencesManager, NotificationChannelCreator notificationChannelCreator,
      CoroutineDispatcher coroutineDispatcher) {
    return new MainViewModel(impactService, preferencesManager, notificationChannelCreator, coroutineDispatcher);
  }
}
