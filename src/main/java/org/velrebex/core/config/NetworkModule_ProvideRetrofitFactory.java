/*
 * Builds the Retrofit binding from five inputs: an OkHttpClient, a Gson converter factory, an
 * ApiResultAdapterFactory, a PreferencesManager and the Application. get() resolves all five from
 * their providers and passes them to the NetworkModule singleton's provideRetrofit, which alone
 * decides how they are combined. The result is checked for null. The static provideRetrofit lets
 * the same call be made with ready-made arguments, skipping the providers.
 */
package org.velrebex.core.config;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.velrebex.core.data.PreferencesManager;
import org.velrebex.core.network.ApiResultAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // All five providers are kept unresolved. Construction does no work, so a failing dependency
  // shows up only at get().
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ApiResultAdapterFactory> apiResultFactoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ApiResultAdapterFactory> apiResultFactoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Application> applicationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.apiResultFactoryProvider = apiResultFactoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the OkHttpClient provider is queried first and the
    // Application provider last. A throw from one stops the rest from being resolved.
    return provideRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), apiResultFactoryProvider.get(), preferencesManagerProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ApiResultAdapterFactory> apiResultFactoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider, apiResultFactoryProvider, preferencesManagerProvider, applicationProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory, ApiResultAdapterFactory apiResultFactory,
      PreferencesManager preferencesManager, Application application) {
    // checkNotNullFromProvides turns a null Retrofit from the module into a NullPointerException
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gsonConverterFactory, apiResultFactory, preferencesManager, application));
  }
}
