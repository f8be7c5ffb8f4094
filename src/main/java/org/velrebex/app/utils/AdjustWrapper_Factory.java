/*
 * Creates an AdjustWrapper from the Application and an AdjustAttributionIdsChangeListener, both
 * read from providers when get() is called. The class carries Singleton scope metadata, but get()
 * keeps no instance and constructs a new wrapper on every call. Any reuse of a single instance
 * therefore has to come from whoever holds this factory.
 */
package org.velrebex.app.utils;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.app.utils.tracking.AdjustAttributionIdsChangeListener;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AdjustWrapper_Factory implements Factory<AdjustWrapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<AdjustAttributionIdsChangeListener> onAttributionChangedListenerProvider;

  private AdjustWrapper_Factory(Provider<Application> applicationProvider,
      Provider<AdjustAttributionIdsChangeListener> onAttributionChangedListenerProvider) {
    this.applicationProvider = applicationProvider;
    this.onAttributionChangedListenerProvider = onAttributionChangedListenerProvider;
  }

  @Override
  public AdjustWrapper get() {
    return newInstance(applicationProvider.get(), onAttributionChangedListenerProvider.get());
  }

  public static AdjustWrapper_Factory create(Provider<Application> applicationProvider,
      Provider<AdjustAttributionIdsChangeListener> onAttributionChangedListenerProvider) {
    return new AdjustWrapper_Factory(applicationProvider, onAttributionChangedListenerProvider);
  }

  /**
   * Skips the providers entirely; the listener given here becomes the wrapper's second constructor
   * argument.
   */
  public static AdjustWrapper newInstance(Application application,
      AdjustAttributionIdsChangeListener onAttributionChangedListener) {
    return new AdjustWrapper(application, onAttributionChangedListener);
  }
}
