/*
 * Supplies the integer wallet environment from
 * AppModule.InnerAppModule.INSTANCE.provideGoogleWalletEnvironment as a stateless factory that all
 * callers share.
 */
package org.velrebex.app.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_InnerAppModule_ProvideGoogleWalletEnvironmentFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    // The int result is boxed to Integer here. No null check is made, because a primitive cannot
    // be null.
    return provideGoogleWalletEnvironment();
  }

  public static AppModule_InnerAppModule_ProvideGoogleWalletEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideGoogleWalletEnvironment() {
    return AppModule.InnerAppModule.INSTANCE.provideGoogleWalletEnvironment();
  }

  /**
   * The JVM initializes this holder on the first call to create, so one factory object serves
   * every caller.
   */
  private static final class InstanceHolder {
    private static final AppModule_InnerAppModule_ProvideGoogleWalletEnvironmentFactory INSTANCE = new AppModule_InnerAppModule_ProvideGoogleWalletEnvironmentFactory();
  }
}
