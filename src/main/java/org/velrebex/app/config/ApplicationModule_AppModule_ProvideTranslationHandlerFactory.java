/*
 * Supplies the TranslationHandler from
 * ApplicationModule.AppModule.INSTANCE.provideTranslationHandler, which takes no inputs. The
 * factory is stateless, so create hands out one shared object from a lazily initialized holder.
 * Singleton is recorded as scope metadata only, and each get still calls the module method.
 */
package org.velrebex.app.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.android.translation.TranslationHandler;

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
    // A null handler from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.AppModule.INSTANCE.provideTranslationHandler());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_AppModule_ProvideTranslationHandlerFactory INSTANCE = new ApplicationModule_AppModule_ProvideTranslationHandlerFactory();
  }
}
