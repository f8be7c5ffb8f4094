/*
 * Produces a PaypalMethodCreator bound to the Activity its provider returns, building a new
 * creator on each get() call. PaymentMethodService_Factory requests a provider of this type.
 */
package org.velrebex.core.payments;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalMethodCreator_Factory implements Factory<PaypalMethodCreator> {
  private final Provider<Activity> activityProvider;

  public PaypalMethodCreator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaypalMethodCreator get() {
    return newInstance(activityProvider.get());
  }

  public static PaypalMethodCreator_Factory create(Provider<Activity> activityProvider) {
    return new PaypalMethodCreator_Factory(activityProvider);
  }

  public static PaypalMethodCreator newInstance(Activity activity) {
    return new PaypalMethodCreator(activity);
  }
}
