/*
 * Declares the single method through which a TableOnboardingFragment gets its dependencies filled
 * in.
 */
package org.velrebex.app.table.onboarding;

public interface TableOnboardingFragment_GeneratedInjector {
  void injectTableOnboardingFragment(TableOnboardingFragment tableOnboardingFragment);
}
