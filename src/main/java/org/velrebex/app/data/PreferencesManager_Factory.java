/*
 * Supplies PreferencesManager instances built from shared preferences, an API configuration and a
 * JSON transformer. create stores the three providers in a new factory, get() reads one value from
 * each, and newInstance passes them straight to the PreferencesManager constructor.
 */
package org.velrebex.app.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.api.ApiConfig;

/**
 * The Singleton scope is recorded here only as metadata. This factory still constructs a new
 * PreferencesManager on every get(), so single-instance behaviour has to come from whatever wraps
 * it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<JsonTransformer> jsonTransformerProvider;

  private PreferencesManager_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<JsonTransformer> jsonTransformerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.jsonTransformerProvider = jsonTransformerProvider;
  }

  @Override
  public PreferencesManager get() {
    // Arguments are fetched in constructor order: preferences, API configuration, then JSON
    // transformer.
    return newInstance(preferencesProvider.get(), apiConfigProvider.get(), jsonTransformerProvider.get());
  }

  public static PreferencesManager_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<JsonTransformer> jsonTransformerProvider) {
    return new PreferencesManager_Factory(preferencesProvider, apiConfigProvider, jsonTransformerProvider);
  }

  // Usable directly when all three dependencies are already in hand.
  public static PreferencesManager newInstance(SharedPreferences preferences,
      ApiConfig apiConfig, JsonTransformer jsonTransformer) {
    return new PreferencesManager(preferences, apiConfig, jsonTransformer);
  }
}
