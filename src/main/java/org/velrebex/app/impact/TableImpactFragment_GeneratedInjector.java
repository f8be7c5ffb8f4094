/*
 * Declares the one method a component implements to inject a TableImpactFragment.
 */
package org.velrebex.app.impact;

public interface TableImpactFragment_GeneratedInjector {
  void injectTableImpactFragment(TableImpactFragment tableImpactFragment);
}
