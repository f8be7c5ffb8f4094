package org.velrebex.app;

import android.app.Application;

import com.amplitude.android.Amplitude;
import com.amplitude.experiment.ExperimentClient;
import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.analytics.AmplitudeAnalyticsWrapper;
import org.velrebex.app.analytics.BrazeAnalyticsWrapper;
import org.velrebex.app.analytics.FirebaseAnalyticsWrapper;
import org.velrebex.app.campaign.CacheInvalidator;
import org.velrebex.app.rating.RatingsHandler;
import org.velrebex.app.user.GuestUserEventListener;
import org.velrebex.app.utils.AdjustWrapper;
import org.velrebex.app.utils.tracking.toggle.TrackingToggleService;

/**
 * The singleton scope is only recorded as metadata. get() itself never caches, so every call
 * builds a new AppInitialiser. Keeping a single instance is up to whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppInitialiser_Factory implements Factory<AppInitialiser> {
  /**
   * There is one provider per AppInitialiser constructor parameter, declared in the same order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TrackingToggleService> trackingToggleServiceProvider;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private final Provider<AmplitudeAnalyticsWrapper> amplitudeAnalyticsWrapperProvider;

  private final Provider<Amplitude> amplitudeProvider;

  private final Provider<CacheInvalidator> cacheInvalidatorProvider;

  private final Provider<GuestUserEventListener> guestUserEventListenerProvider;

  private final Provider<RatingsHandler> ratingsHandlerProvider;

  private final Provider<ExperimentClient> experimentsClientProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AppInitialiser_Factory(Provider<Application> applicationProvider,
      Provider<TrackingToggleService> trackingToggleServiceProvider,
      Provider<AdjustWrapper> adjustWrapperProvider,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<AmplitudeAnalyticsWrapper> amplitudeAnalyticsWrapperProvider,
      Provider<Amplitude> amplitudeProvider, Provider<CacheInvalidator> cacheInvalidatorProvider,
      Provider<GuestUserEventListener> guestUserEventListenerProvider,
      Provider<RatingsHandler> ratingsHandlerProvider,
      Provider<ExperimentClient> experimentsClientProvider, Provider<Braze> brazeProvider,
      Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.trackingToggleServiceProvider = trackingToggleServiceProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.amplitudeAnalyticsWrapperProvider = amplitudeAnalyticsWrapperProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.cacheInvalidatorProvider = cacheInvalidatorProvider;
    this.guestUserEventListenerProvider = guestUserEventListenerProvider;
    this.ratingsHandlerProvider = ratingsHandlerProvider;
    this.experimentsClientProvider = experimentsClientProvider;
    this.brazeProvider = brazeProvider;
    this.brazeAnalyticsWrapperProvider = brazeAnalyticsWrapperProvider;
  }

  @Override
  public AppInitialiser get() {
    // All twelve providers are resolved in constructor-parameter order on each call. If any
    // provider throws, no AppInitialiser is built. Argument positions must stay aligned with
    // newInstance.
    return newInstance(applicationProvider.get(), trackingToggleServiceProvider.get(), adjustWrapperProvider.get(), firebaseAnalyticsWrapperProvider.get(), amplitudeAnalyticsWrapperProvider.get(), amplitudeProvider.get(), cacheInvalidatorProvider.get(), guestUserEventListenerProvider.get(), ratingsHandlerProvider.get(), experimentsClientProvider.get(), brazeProvider.get(), brazeAnalyticsWrapperProvider.get());
  }

  /**
   * Only stores the providers and calls none of them. Nothing is resolved until get(), so the
   * factory can be wired before its dependencies exist.
   */
  public static AppInitialiser_Factory create(Provider<Application> applicationProvider,
      Provider<TrackingToggleService> trackingToggleServiceProvider,
      Provider<AdjustWrapper> adjustWrapperProvider,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<AmplitudeAnalyticsWrapper> amplitudeAnalyticsWrapperProvider,
      Provider<Amplitude> amplitudeProvider, Provider<CacheInvalidator> cacheInvalidatorProvider,
      Provider<GuestUserEventListener> guestUserEventListenerProvider,
      Provider<RatingsHandler> ratingsHandlerProvider,
      Provider<ExperimentClient> experimentsClientProvider, Provider<Braze> brazeProvider,
      Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider) {
    return new AppInitialiser_Factory(applicationProvider, trackingToggleServiceProvider, adjustWrapperProvider, firebaseAnalyticsWrapperProvider, amplitudeAnalyticsWrapperProvider, amplitudeProvider, cacheInvalidatorProvider, guestUserEventListenerProvider, ratingsHandlerProvider, experimentsClientProvider, brazeProvider, brazeAnalyticsWrapperProvider);
  }

  /**
   * Lets a caller that already holds all twelve instances build an AppInitialiser without going
   * through any provider.
   */
  public static AppInitialiser newInstance(Application application,
      TrackingToggleService trackingToggleService, AdjustWrapper adjustWrapper,
      FirebaseAnalyticsWrapper firebaseAnalyticsWrapper,
      AmplitudeAnalyticsWrapper amplitudeAnalyticsWrapper, Amplitude amplitude,
      CacheInvalidator cacheInvalidator, GuestUserEventListener guestUserEventListener,
      RatingsHandler ratingsHandler, ExperimentClient experimentsClient, Braze braze,
      BrazeAnalyticsWrapper brazeAnalyticsWrapper) {
    return new AppInitialiser(application, trackingToggleService, adjustWrapper, firebaseAnalyticsWrapper, amplitudeAnalyticsWrapper, amplitude, cacheInvalidator, guestUserEventListener, ratingsHandler, experimentsClient, braze, brazeAnalyticsWrapper);
  }
}
