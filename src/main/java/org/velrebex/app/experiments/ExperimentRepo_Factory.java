/*
 * Builds an ExperimentRepo around a SharedPreferences that is taken from its provider on each
 * get(). The metadata records a javax.inject.Named qualifier, which marks that a named binding is
 * involved in supplying these preferences.
 */
package org.velrebex.app.experiments;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ExperimentRepo_Factory implements Factory<ExperimentRepo> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExperimentRepo_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExperimentRepo get() {
    // A new repo is created on every call; nothing here reuses an earlier ExperimentRepo.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ExperimentRepo_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ExperimentRepo_Factory(sharedPreferencesProvider);
  }

  public static ExperimentRepo newInstance(SharedPreferences sharedPreferences) {
    // Two newInstance calls given the same SharedPreferences produce two repos over one
    // preferences store.
    return new ExperimentRepo(sharedPreferences);
  }
}
