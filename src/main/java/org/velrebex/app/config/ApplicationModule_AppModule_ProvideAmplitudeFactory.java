/*
 * Builds the Amplitude client from the Application, a ScreenNamePlugIn and a TrackingToggleService
 * by calling ApplicationModule.AppModule.INSTANCE.provideAmplitude. The class records Singleton as
 * scope metadata, yet get resolves all three providers and calls the module on every invocation.
 * This factory does no caching of its own.
 */
package org.velrebex.app.config;

import android.app.Application;

import com.amplitude.android.Amplitude;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.analytics.ScreenNamePlugIn;
import org.velrebex.core.tracking.toggle.TrackingToggleService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_AppModule_ProvideAmplitudeFactory implements Factory<Amplitude> {
  /**
   * Typed as Application although named context; it is passed as the module method's context
   * argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ScreenNamePlugIn> screenNamePlugInProvider;

  private final Provider<TrackingToggleService> trackingToggleServiceProvider;

  public ApplicationModule_AppModule_ProvideAmplitudeFactory(Provider<Application> contextProvider,
      Provider<ScreenNamePlugIn> screenNamePlugInProvider,
      Provider<TrackingToggleService> trackingToggleServiceProvider) {
    this.contextProvider = contextProvider;
    this.screenNamePlugInProvider = screenNamePlugInProvider;
    this.trackingToggleServiceProvider = trackingToggleServiceProvider;
  }

  @Override
  public Amplitude get() {
    // Providers are resolved in the order context, plug-in, tracking toggle. If an earlier lookup
    // fails, the later ones never run.
    return provideAmplitude(contextProvider.get(), screenNamePlugInProvider.get(), trackingToggleServiceProvider.get());
  }

  public static ApplicationModule_AppModule_ProvideAmplitudeFactory create(
      Provider<Application> contextProvider, Provider<ScreenNamePlugIn> screenNamePlugInProvider,
      Provider<TrackingToggleService> trackingToggleServiceProvider) {
    return new ApplicationModule_AppModule_ProvideAmplitudeFactory(contextProvider, screenNamePlugInProvider, trackingToggleServiceProvider);
  }

  public static Amplitude provideAmplitude(Application context, ScreenNamePlugIn screenNamePlugIn,
      TrackingToggleService trackingToggleService) {
    // A null Amplitude returned by the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.provideAmplitude(context, screenNamePlugIn, trackingToggleService));
  }
}
