/*
 * Creates ProfileEditViewModel instances for Dagger from providers of the user manager, a cache of
 * the app configuration result and a coroutine dispatcher. create stores the providers. Each get
 * resolves all three and passes them through newInstance to the constructor, giving a new view
 * model per call.
 */
package org.velrebex.app.settings.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.config.AppConfig;
import org.velrebex.api.internal.okhttp.ApiResult;
import org.velrebex.app.cache.Cache;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * The provider yields the Cache object holding an ApiResult<AppConfig>, not a resolved
   * AppConfig, so the view model receives the cache and reads the config through it.
   */
  private final Provider<Cache<ApiResult<AppConfig>>> configCacheProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private ProfileEditViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<Cache<ApiResult<AppConfig>>> configCacheProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.configCacheProvider = configCacheProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Because resolution happens at get time, each view model is handed whatever cache instance
    // its provider returns at that point.
    return newInstance(userManagerProvider.get(), configCacheProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileEditViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<Cache<ApiResult<AppConfig>>> configCacheProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileEditViewModel_Factory(userManagerProvider, configCacheProvider, coroutineDispatcherProvider);
  }

  public static ProfileEditViewModel newInstance(UserManager userManager,
      Cache<ApiResult<AppConfig>> configCache, CoroutineDispatcher coroutineDispatcher) {
    return new ProfileEditViewModel(userManager, configCache, coroutineDispatcher);
  }
}
