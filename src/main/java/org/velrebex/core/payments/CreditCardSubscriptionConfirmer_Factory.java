/*
 * Creates a CreditCardSubscriptionConfirmer around the Activity its provider returns. Each get()
 * builds a new confirmer tied to the Activity current at that moment. SubscriptionService_Factory
 * requests a provider of this type.
 */
package org.velrebex.core.payments;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardSubscriptionConfirmer_Factory implements Factory<CreditCardSubscriptionConfirmer> {
  private final Provider<Activity> activityProvider;

  public CreditCardSubscriptionConfirmer_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCardSubscriptionConfirmer get() {
    return newInstance(activityProvider.get());
  }

  public static CreditCardSubscriptionConfirmer_Factory create(Provider<Activity> activityProvider) {
    return new CreditCardSubscriptionConfirmer_Factory(activityProvider);
  }

  /**
   * Lets a caller that already holds an Activity skip the provider.
   */
  public static CreditCardSubscriptionConfirmer newInstance(Activity activity) {
    return new CreditCardSubscriptionConfirmer(activity);
  }
}
