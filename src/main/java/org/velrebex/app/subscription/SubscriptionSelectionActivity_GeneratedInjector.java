/*
 * Declares the single method through which a SubscriptionSelectionActivity receives its injected
 * fields.
 */
package org.velrebex.app.subscription;

public interface SubscriptionSelectionActivity_GeneratedInjector {
  void injectSubscriptionSelectionActivity(SubscriptionSelectionActivity subscriptionSelectionActivity);
}
