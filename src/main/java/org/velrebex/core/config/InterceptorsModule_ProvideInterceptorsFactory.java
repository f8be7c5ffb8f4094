/*
 * Assembles the Set<Interceptor> binding from three dependencies: the Application, a
 * LocalePersister and an ApiConfig. It resolves each from its provider and passes them to the
 * InterceptorsModule singleton. The set's contents are decided in the module method; this class
 * only gathers the inputs and rejects a null set.
 */
package org.velrebex.core.config;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

import org.velrebex.core.locale.LocalePersister;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsModule_ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  // The three providers are stored unresolved, and none is queried until get() runs.
  private final Provider<Application> applicationProvider;

  private final Provider<LocalePersister> localePersisterProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public InterceptorsModule_ProvideInterceptorsFactory(Provider<Application> applicationProvider,
      Provider<LocalePersister> localePersisterProvider, Provider<ApiConfig> apiConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.localePersisterProvider = localePersisterProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // Java evaluates the arguments left to right, so the Application is resolved first. If a
    // provider throws, the later ones are never called.
    return provideInterceptors(applicationProvider.get(), localePersisterProvider.get(), apiConfigProvider.get());
  }

  public static InterceptorsModule_ProvideInterceptorsFactory create(
      Provider<Application> applicationProvider, Provider<LocalePersister> localePersisterProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new InterceptorsModule_ProvideInterceptorsFactory(applicationProvider, localePersisterProvider, apiConfigProvider);
  }

  public static Set<Interceptor> provideInterceptors(Application application,
      LocalePersister localePersister, ApiConfig apiConfig) {
    // A null set from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InterceptorsModule.INSTANCE.provideInterceptors(application, localePersister, apiConfig));
  }
}
