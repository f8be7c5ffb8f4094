/*
 * Sets the bar's drawable and integer progress, showing the complete drawable once the value
 * reaches 100.
 */
package org.velrebex.app.challenge.ui

import org.velrebex.app.R
import org.velrebex.app.databinding.ChallengeProgressbarBinding

fun ChallengeProgressbarBinding.setData(percentageComplete: Int) {
    // Values of 100 or more, including any overshoot, count as complete.
    val drawable =
        if (percentageComplete < 100) root.context.getDrawable(R.drawable.progress_incomplete)
        else root.context.getDrawable(R.drawable.progress_complete)

    progressView.progressDrawable = drawable
    progressView.progress = percentageComplete
}
