/*
 * Builds DownloadTrigger objects from three providers: the Application, a TranslationHandler and a
 * UserManager. The providers are stored at creation. Each get call asks all three for a value in
 * constructor order and passes them to newInstance. Nothing is cached here, so every call yields a
 * new DownloadTrigger. newInstance can also be used alone when the three dependencies are already
 * available.
 */
package org.velrebex.app.config;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.android.translation.TranslationHandler;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadTrigger_Factory implements Factory<DownloadTrigger> {
  private final Provider<Application> contextProvider;

  private final Provider<TranslationHandler> translationHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  public DownloadTrigger_Factory(Provider<Application> contextProvider,
      Provider<TranslationHandler> translationHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.translationHandlerProvider = translationHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DownloadTrigger get() {
    // Providers are queried only here, not at construction, so each new DownloadTrigger receives
    // whatever values they yield at call time.
    return newInstance(contextProvider.get(), translationHandlerProvider.get(), userManagerProvider.get());
  }

  public static DownloadTrigger_Factory create(Provider<Application> contextProvider,
      Provider<TranslationHandler> translationHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DownloadTrigger_Factory(contextProvider, translationHandlerProvider, userManagerProvider);
  }

  // The Application is taken under the name context and passed as the DownloadTrigger
  // constructor's first argument.
  public static DownloadTrigger newInstance(Application context, TranslationHandler translationHandler,
      UserManager userManager) {
    return new DownloadTrigger(context, translationHandler, userManager);
  }
}
