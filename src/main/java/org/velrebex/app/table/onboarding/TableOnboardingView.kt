/*
 * Callbacks the onboarding presenter drives: show the pages, then hide loading.
 */
package org.velrebex.app.table.onboarding

import org.velrebex.core.api.models.table.OnboardingPage

interface TableOnboardingView {
  fun showTableOnboarding(uiModel: List<OnboardingPage>)
  fun hideLoading()
}
