/*
 * Supplies a FirebaseAnalyticsWrapper that
 * ApplicationModule.AppModule.INSTANCE.provideFirebaseAnalyticsWrapper builds from the
 * Application. Singleton appears only as scope metadata: get resolves the application and calls
 * the module on every invocation. The static helper lets callers that hold an Application skip the
 * provider.
 */
package org.velrebex.app.config;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.analytics.FirebaseAnalyticsWrapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_AppModule_ProvideFirebaseAnalyticsWrapperFactory implements Factory<FirebaseAnalyticsWrapper> {
  /**
   * Holds the Application under the name context; it is the module method's only input.
   */
  private final Provider<Application> contextProvider;

  public ApplicationModule_AppModule_ProvideFirebaseAnalyticsWrapperFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsWrapper get() {
    return provideFirebaseAnalyticsWrapper(contextProvider.get());
  }

  public static ApplicationModule_AppModule_ProvideFirebaseAnalyticsWrapperFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_AppModule_ProvideFirebaseAnalyticsWrapperFactory(contextProvider);
  }

  public static FirebaseAnalyticsWrapper provideFirebaseAnalyticsWrapper(Application context) {
    // checkNotNullFromProvides rejects a null wrapper with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.provideFirebaseAnalyticsWrapper(context));
  }
}
