/*
 * Declares the one method a component implements to inject a CountryBriefActivity.
 */
package org.velrebex.app.impact.countrybrief;

public interface CountryBriefActivity_GeneratedInjector {
  void injectCountryBriefActivity(CountryBriefActivity countryBriefActivity);
}
