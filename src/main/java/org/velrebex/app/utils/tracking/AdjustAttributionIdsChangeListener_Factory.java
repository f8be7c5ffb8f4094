/*
 * Supplies AdjustAttributionIdsChangeListener instances built from the Application and a
 * TrackingToggleService. create() captures the two providers, and only get() reads them. get()
 * forwards both values to newInstance() and from there to the listener's constructor. Like the
 * AdjustWrapper factory, it has Singleton scope metadata but holds no cached listener of its own.
 */
package org.velrebex.app.utils.tracking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.utils.tracking.toggle.TrackingToggleService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AdjustAttributionIdsChangeListener_Factory implements Factory<AdjustAttributionIdsChangeListener> {
  /**
   * The Application read from this provider is what the listener receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<TrackingToggleService> trackingToggleServiceProvider;

  private AdjustAttributionIdsChangeListener_Factory(Provider<Application> contextProvider,
      Provider<TrackingToggleService> trackingToggleServiceProvider) {
    this.contextProvider = contextProvider;
    this.trackingToggleServiceProvider = trackingToggleServiceProvider;
  }

  @Override
  public AdjustAttributionIdsChangeListener get() {
    return newInstance(contextProvider.get(), trackingToggleServiceProvider.get());
  }

  public static AdjustAttributionIdsChangeListener_Factory create(
      Provider<Application> contextProvider,
      Provider<TrackingToggleService> trackingToggleServiceProvider) {
    return new AdjustAttributionIdsChangeListener_Factory(contextProvider, trackingToggleServiceProvider);
  }

  public static AdjustAttributionIdsChangeListener newInstance(Application context,
      TrackingToggleService trackingToggleService) {
    return new AdjustAttributionIdsChangeListener(context, trackingToggleService);
  }
}
