/*
 * Supplies Gson from the CacheModule singleton. With no dependencies, the factory itself holds no
 * state and is shared.
 */
package org.velrebex.core.config;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_CacheModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CoreModule_CacheModule_ProvideGsonFactory create() {
    // Returns the single holder instance instead of allocating, since a factory without fields
    // needs no per-caller copy.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CoreModule.CacheModule.INSTANCE.provideGson());
  }

  // Class initialization runs only on first access to INSTANCE, and the JVM makes that lazy
  // creation thread-safe.
  private static final class InstanceHolder {
    private static final CoreModule_CacheModule_ProvideGsonFactory INSTANCE = new CoreModule_CacheModule_ProvideGsonFactory();
  }
}
