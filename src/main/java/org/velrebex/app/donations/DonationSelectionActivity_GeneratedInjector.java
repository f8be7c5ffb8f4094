/*
 * Declares the hook a component implements to inject a DonationSelectionActivity's fields.
 */
package org.velrebex.app.donations;

public interface DonationSelectionActivity_GeneratedInjector {
  void injectDonationSelectionActivity(DonationSelectionActivity donationSelectionActivity);
}
