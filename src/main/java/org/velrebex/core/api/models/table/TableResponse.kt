/*
 * Wraps the list of onboarding pages; the list itself is non-null, though it may be empty.
 */
package org.velrebex.core.api.models.table

data class TableResponse(
	val onboardingPages: List<OnboardingPage>
)
