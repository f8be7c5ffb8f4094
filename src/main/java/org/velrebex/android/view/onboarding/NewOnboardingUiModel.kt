/*
 * Groups the asset, header and body strings of one onboarding screen into a single value with
 * structural equality.
 */
package org.velrebex.android.view.onboarding

data class NewOnboardingUiModel(
    val asset: String,
    val header: String,
    val body: String
)
