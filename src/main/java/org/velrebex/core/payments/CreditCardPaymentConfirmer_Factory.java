/*
 * Creates a CreditCardPaymentConfirmer around the Activity its provider returns. Each get() builds
 * a new confirmer tied to whichever Activity the provider gives at that moment.
 */
package org.velrebex.core.payments;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardPaymentConfirmer_Factory implements Factory<CreditCardPaymentConfirmer> {
  private final Provider<Activity> activityProvider;

  public CreditCardPaymentConfirmer_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCardPaymentConfirmer get() {
    return newInstance(activityProvider.get());
  }

  public static CreditCardPaymentConfirmer_Factory create(Provider<Activity> activityProvider) {
    return new CreditCardPaymentConfirmer_Factory(activityProvider);
  }

  /**
   * Lets a caller that already holds an Activity skip the provider.
   */
  public static CreditCardPaymentConfirmer newInstance(Activity activity) {
    return new CreditCardPaymentConfirmer(activity);
  }
}
