/*
 * Builds AmplitudeAnalyticsWrapper from an Amplitude client and a ScreenNamePlugIn. create()
 * captures both providers, and get() reads them and hands the values to newInstance, which runs
 * the wrapper's two-argument constructor.
 */
package org.velrebex.app.analytics;

import com.amplitude.android.Amplitude;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata. This class keeps no instance between calls,
 * and get() constructs a new wrapper each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmplitudeAnalyticsWrapper_Factory implements Factory<AmplitudeAnalyticsWrapper> {
  private final Provider<Amplitude> amplitudeProvider;

  private final Provider<ScreenNamePlugIn> screenNamePlugInProvider;

  private AmplitudeAnalyticsWrapper_Factory(Provider<Amplitude> amplitudeProvider,
      Provider<ScreenNamePlugIn> screenNamePlugInProvider) {
    this.amplitudeProvider = amplitudeProvider;
    this.screenNamePlugInProvider = screenNamePlugInProvider;
  }

  @Override
  public AmplitudeAnalyticsWrapper get() {
    return newInstance(amplitudeProvider.get(), screenNamePlugInProvider.get());
  }

  public static AmplitudeAnalyticsWrapper_Factory create(Provider<Amplitude> amplitudeProvider,
      Provider<ScreenNamePlugIn> screenNamePlugInProvider) {
    return new AmplitudeAnalyticsWrapper_Factory(amplitudeProvider, screenNamePlugInProvider);
  }

  // Can be called directly with values that are already built, so no provider is read on this
  // path.
  public static AmplitudeAnalyticsWrapper newInstance(Amplitude amplitude,
      ScreenNamePlugIn screenNamePlugIn) {
    return new AmplitudeAnalyticsWrapper(amplitude, screenNamePlugIn);
  }
}
