/*
 * Turns a Gson instance into a Retrofit GsonConverterFactory: get() resolves the Gson provider,
 * and the static provideGsonConverterLibrary hands that Gson to NetworkModule.INSTANCE.
 */
package org.velrebex.core.config;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterLibraryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterLibraryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // This class keeps no result, so each call resolves Gson again and goes back to the module.
    return provideGsonConverterLibrary(gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterLibraryFactory create(
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterLibraryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterLibrary(Gson gson) {
    // Throws a NullPointerException if the module returns no converter.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonConverterLibrary(gson));
  }
}
