/*
 * Hands Dagger a Stripe client made by CoreLibraryModule.CacheModule from the Application. get()
 * fetches the Application from its provider and passes it to the static provideStripe, which
 * rejects a null result.
 */
package org.velrebex.core.config;

import android.app.Application;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreLibraryModule_CacheModule_ProvideStripeFactory implements Factory<Stripe> {
  private final Provider<Application> applicationProvider;

  public CoreLibraryModule_CacheModule_ProvideStripeFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Stripe get() {
    // Nothing is cached here; each get() calls the module's provideStripe again.
    return provideStripe(applicationProvider.get());
  }

  public static CoreLibraryModule_CacheModule_ProvideStripeFactory create(
      Provider<Application> applicationProvider) {
    return new CoreLibraryModule_CacheModule_ProvideStripeFactory(applicationProvider);
  }

  public static Stripe provideStripe(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails here instead of later.
    return Preconditions.checkNotNullFromProvides(CoreLibraryModule.CacheModule.INSTANCE.provideStripe(application));
  }
}
