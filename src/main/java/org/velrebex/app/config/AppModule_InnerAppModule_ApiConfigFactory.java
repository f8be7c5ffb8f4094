/*
 * Supplies ApiConfig from AppModule.InnerAppModule.INSTANCE.apiConfig, which takes no inputs. The
 * factory holds no state, so create returns one shared instance kept in a lazily initialized
 * holder class.
 */
package org.velrebex.app.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.velrebex.core.config.ApiConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_InnerAppModule_ApiConfigFactory implements Factory<ApiConfig> {
  @Override
  public ApiConfig get() {
    return apiConfig();
  }

  public static AppModule_InnerAppModule_ApiConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiConfig apiConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.InnerAppModule.INSTANCE.apiConfig());
  }

  /**
   * The JVM initializes this class once, on the first call to create, so every caller shares the
   * same factory object.
   */
  private static final class InstanceHolder {
    private static final AppModule_InnerAppModule_ApiConfigFactory INSTANCE = new AppModule_InnerAppModule_ApiConfigFactory();
  }
}
