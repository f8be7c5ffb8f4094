/*
 * Provides an ExperimentsOverride built from a SharedPreferences instance that its provider
 * supplies at each get(). The metadata records a @Named qualifier and no scope, so this binding is
 * keyed by that name and, unlike the singleton cache factories, is not marked for reuse.
 */
package org.velrebex.core.config;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.core.experiment.ExperimentsOverride;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_CacheModule_ProvideExperimentsOverrideFactory implements Factory<ExperimentsOverride> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CoreModule_CacheModule_ProvideExperimentsOverrideFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExperimentsOverride get() {
    // The SharedPreferences is fetched fresh on each call, then passed straight to the module
    // method.
    return provideExperimentsOverride(sharedPreferencesProvider.get());
  }

  public static CoreModule_CacheModule_ProvideExperimentsOverrideFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoreModule_CacheModule_ProvideExperimentsOverrideFactory(sharedPreferencesProvider);
  }

  public static ExperimentsOverride provideExperimentsOverride(
      SharedPreferences sharedPreferences) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.CacheModule.INSTANCE.provideExperimentsOverride(sharedPreferences));
  }
}
