/*
 * Supplies CreditCardCreator objects built from an Activity and a Stripe client. get() asks both
 * providers each time and constructs a new creator, while newInstance does the same for callers
 * that already hold both values.
 */
package org.velrebex.core.payments;

import android.app.Activity;

import com.stripe.android.Stripe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardCreator_Factory implements Factory<CreditCardCreator> {
  private final Provider<Activity> activityProvider;

  private final Provider<Stripe> stripeProvider;

  public CreditCardCreator_Factory(Provider<Activity> activityProvider,
      Provider<Stripe> stripeProvider) {
    this.activityProvider = activityProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public CreditCardCreator get() {
    // Nothing is stored between calls, so two get() calls give two separate creators.
    return newInstance(activityProvider.get(), stripeProvider.get());
  }

  public static CreditCardCreator_Factory create(Provider<Activity> activityProvider,
      Provider<Stripe> stripeProvider) {
    return new CreditCardCreator_Factory(activityProvider, stripeProvider);
  }

  public static CreditCardCreator newInstance(Activity activity, Stripe stripe) {
    return new CreditCardCreator(activity, stripe);
  }
}
