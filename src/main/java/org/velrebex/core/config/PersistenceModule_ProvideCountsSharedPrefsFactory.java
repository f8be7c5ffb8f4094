/*
 * Provides a @Named-qualified SharedPreferences obtained by passing the Application to the
 * PersistenceModule singleton's provideCountsSharedPrefs. The empty scope metadata means no scope
 * is recorded, so every get() runs the module method again.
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
public final class PersistenceModule_ProvideCountsSharedPrefsFactory implements Factory<SharedPreferences> {
  // The Application is fetched lazily, once per get(), not at construction.
  private final Provider<Application> contextProvider;

  public PersistenceModule_ProvideCountsSharedPrefsFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCountsSharedPrefs(contextProvider.get());
  }

  public static PersistenceModule_ProvideCountsSharedPrefsFactory create(
      Provider<Application> contextProvider) {
    return new PersistenceModule_ProvideCountsSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideCountsSharedPrefs(Application context) {
    // Several factories in this package return SharedPreferences, so the @Named qualifier is what
    // separates this binding. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideCountsSharedPrefs(context));
  }
}
