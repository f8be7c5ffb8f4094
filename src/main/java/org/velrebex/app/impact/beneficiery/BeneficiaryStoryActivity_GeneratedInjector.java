/*
 * Declares the one method a component implements to inject a BeneficiaryStoryActivity.
 */
package org.velrebex.app.impact.beneficiery;

public interface BeneficiaryStoryActivity_GeneratedInjector {
  void injectBeneficiaryStoryActivity(BeneficiaryStoryActivity beneficiaryStoryActivity);
}
