/*
 * Renders a ChallengeProgressBar as a percent label, the time left until endTime, and the nested
 * bar driven by the same fraction.
 */
package org.velrebex.app.challenge.ui

import java.text.NumberFormat

import org.velrebex.app.databinding.LayoutChallengeProgressDetailsBinding
import org.velrebex.app.utils.toTimeLeft

fun LayoutChallengeProgressDetailsBinding.setData(model: ChallengeProgressBar) {
    val numberFormat = NumberFormat.getPercentInstance()
    // The percent formatter multiplies by 100, so 0.25 shows as 25%.
    percentageText.text = numberFormat.format(model.percentageComplete)
    timeText.text = model.endTime.toTimeLeft(root.context)

    // Truncates rather than rounds, so 0.257 gives 25.
    progressBar.setData((model.percentageComplete * 100).toInt())
}
