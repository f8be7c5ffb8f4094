/*
 * Produces a @Named SharedPreferences from the Application by way of the PersistenceModule
 * singleton's provideFeatureTogglePrefs. The instance get() and the static method share that path
 * and its null check.
 */
package org.velrebex.core.config;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_ProvideFeatureTogglePrefsFactory implements Factory<SharedPreferences> {
  // Stored unresolved, so constructing the factory never touches the Application.
  private final Provider<Application> contextProvider;

  public PersistenceModule_ProvideFeatureTogglePrefsFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFeatureTogglePrefs(contextProvider.get());
  }

  public static PersistenceModule_ProvideFeatureTogglePrefsFactory create(
      Provider<Application> contextProvider) {
    return new PersistenceModule_ProvideFeatureTogglePrefsFactory(contextProvider);
  }

  public static SharedPreferences provideFeatureTogglePrefs(Application context) {
    // Null from the module raises NullPointerException. With no scope recorded, each call runs the
    // module method anew.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideFeatureTogglePrefs(context));
  }
}
