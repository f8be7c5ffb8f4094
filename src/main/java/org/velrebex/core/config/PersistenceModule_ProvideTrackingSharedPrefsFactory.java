/*
 * Supplies a SharedPreferences binding qualified with javax.inject.Named by delegating to the
 * shared PersistenceModule INSTANCE. Each get() pulls the Application from the held provider and
 * passes it to the static provide method, which rejects a null result.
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
public final class PersistenceModule_ProvideTrackingSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public PersistenceModule_ProvideTrackingSharedPrefsFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so every call asks the provider again and builds through the module
    // once more.
    return provideTrackingSharedPrefs(contextProvider.get());
  }

  public static PersistenceModule_ProvideTrackingSharedPrefsFactory create(
      Provider<Application> contextProvider) {
    return new PersistenceModule_ProvideTrackingSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideTrackingSharedPrefs(Application context) {
    // A null return from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideTrackingSharedPrefs(context));
  }
}
