/*
 * Provides a @Named SharedPreferences by resolving the Application and passing it to the
 * PersistenceModule singleton's provideGeneralSharedPrefs.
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

/**
 * The scope metadata is empty, so nothing marks this binding for reuse and every get() calls the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_ProvideGeneralSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public PersistenceModule_ProvideGeneralSharedPrefsFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideGeneralSharedPrefs(contextProvider.get());
  }

  public static PersistenceModule_ProvideGeneralSharedPrefsFactory create(
      Provider<Application> contextProvider) {
    return new PersistenceModule_ProvideGeneralSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideGeneralSharedPrefs(Application context) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so injection fails at
    // the lookup rather than later at first use.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideGeneralSharedPrefs(context));
  }
}
