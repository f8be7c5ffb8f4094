/*
 * Fills the two interceptor fields of an already built STMGlideModule from Dagger providers.
 * injectMembers pulls one value from each provider and passes it to a static setter, which assigns
 * the field directly, so those fields must not be private. The static setters can also be called
 * on their own with ready-made interceptors, without going through the providers.
 */
package org.velrebex.core.config;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.core.misc.util.network.AuthenticationInterceptor;
import org.velrebex.core.misc.util.network.UserHashInterceptor;

public final class STMGlideModule_MembersInjector implements MembersInjector<STMGlideModule> {
  private final Provider<UserHashInterceptor> userHashInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public STMGlideModule_MembersInjector(
      Provider<UserHashInterceptor> userHashInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.userHashInterceptorProvider = userHashInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  public static MembersInjector<STMGlideModule> create(
      Provider<UserHashInterceptor> userHashInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new STMGlideModule_MembersInjector(
        userHashInterceptorProvider, authenticationInterceptorProvider);
  }

  @Override
  public void injectMembers(STMGlideModule instance) {
    // The user hash interceptor is set before the authentication interceptor. Each provider is
    // asked again on every injectMembers call, so injecting the same module twice can replace both
    // fields with new values.
    injectUserHashInterceptor(instance, userHashInterceptorProvider.get());
    injectAuthenticationInterceptor(instance, authenticationInterceptorProvider.get());
  }

  public static void injectUserHashInterceptor(
      STMGlideModule instance, UserHashInterceptor userHashInterceptor) {
    instance.userHashInterceptor = userHashInterceptor;
  }

  public static void injectAuthenticationInterceptor(
      STMGlideModule instance, AuthenticationInterceptor authenticationInterceptor) {
    instance.authenticationInterceptor = authenticationInterceptor;
  }
}
