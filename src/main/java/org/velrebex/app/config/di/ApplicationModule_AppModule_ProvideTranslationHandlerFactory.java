/*
 * Supplies the TranslationHandler from ApplicationModule.AppModule.INSTANCE. It needs no inputs,
 * so one shared factory instance serves every request.
 */
package org.velrebex.app.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.android.translation.TranslationHandler;

/**
 * Records singleton scope. This class does no caching itself, so keeping a single
 * TranslationHandler depends on the component that wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_AppModule_ProvideTranslationHandlerFactory implements Factory<TranslationHandler> {
  @Override
  public TranslationHandler get() {
    return provideTranslationHandler();
  }

  public static ApplicationModule_AppModule_ProvideTranslationHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationHandler provideTranslationHandler() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.provideTranslationHandler());
  }

  /**
   * Lazy holder: the shared factory is built the first time create touches this class, and class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_AppModule_ProvideTranslationHandlerFactory INSTANCE = new ApplicationModule_AppModule_ProvideTranslationHandlerFactory();
  }
}
