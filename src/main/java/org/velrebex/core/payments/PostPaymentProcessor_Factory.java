/*
 * Builds a PostPaymentProcessor from the user manager and the refreshing cache of stored payment
 * method lists. It resolves both providers on each get() and returns a new processor every time.
 * SubscriptionService_Factory and TransactionService_Factory both request a provider of this
 * processor.
 */
package org.velrebex.core.payments;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.velrebex.core.misc.util.rx.RefreshingCache;
import org.velrebex.core.user.UserManager;

public final class PostPaymentProcessor_Factory implements Factory<PostPaymentProcessor> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Same cache type that PaymentMethodService_Factory requests; when both are bound to one cache
   * instance they read the same list.
   */
  private final Provider<RefreshingCache<List<StoredPaymentMethod>>> paymentsCacheProvider;

  public PostPaymentProcessor_Factory(Provider<UserManager> userManagerProvider,
      Provider<RefreshingCache<List<StoredPaymentMethod>>> paymentsCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public PostPaymentProcessor get() {
    // The user manager is resolved before the cache, matching the constructor's parameter order.
    return newInstance(userManagerProvider.get(), paymentsCacheProvider.get());
  }

  public static PostPaymentProcessor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<RefreshingCache<List<StoredPaymentMethod>>> paymentsCacheProvider) {
    return new PostPaymentProcessor_Factory(userManagerProvider, paymentsCacheProvider);
  }

  public static PostPaymentProcessor newInstance(UserManager userManager,
      RefreshingCache<List<StoredPaymentMethod>> paymentsCache) {
    return new PostPaymentProcessor(userManager, paymentsCache);
  }
}
