/*
 * Supplies a TranslationDownloader by handing the Application from a provider to
 * ApplicationModule.AppModule's provideTranslationDownloader and rejecting a null result.
 */
package org.velrebex.app.config;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.android.translation.TranslationDownloader;

public final class ApplicationModule_AppModule_ProvideTranslationDownloaderFactory implements Factory<TranslationDownloader> {
  /**
   * Stored as a provider rather than an Application, so building this factory needs no Application
   * yet.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_AppModule_ProvideTranslationDownloaderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TranslationDownloader get() {
    return provideTranslationDownloader(applicationProvider.get());
  }

  public static ApplicationModule_AppModule_ProvideTranslationDownloaderFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_AppModule_ProvideTranslationDownloaderFactory(applicationProvider);
  }

  /**
   * Static for callers that already hold the Application and want the same null check without
   * creating a factory instance.
   */
  public static TranslationDownloader provideTranslationDownloader(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.provideTranslationDownloader(application));
  }
}
