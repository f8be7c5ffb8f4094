/*
 * Supplies the AuthenticationInterceptor through NetworkModule.INSTANCE.provideHeaderInterceptor,
 * which takes no dependencies, so the factory has no fields and one shared instance.
 */
package org.velrebex.core.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.velrebex.core.misc.util.network.AuthenticationInterceptor;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<AuthenticationInterceptor> {
  @Override
  public AuthenticationInterceptor get() {
    return provideHeaderInterceptor();
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationInterceptor provideHeaderInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor());
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so every caller gets
   * the same factory object.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHeaderInterceptorFactory INSTANCE = new NetworkModule_ProvideHeaderInterceptorFactory();
  }
}
