package org.velrebex.android.view.challenge

import org.velrebex.android.view.databinding.ChallengeProgressbarBinding
import org.velrebex.app.challenge.ui.setData
import org.velrebex.app.databinding.ChallengeProgressbarBinding as AppChallengeProgressbarBinding

/**
 * The challenge's progress bar, filled as the app's own binding of the same layout fills it.
 */
fun ChallengeProgressbarBinding.setData(percentageComplete: Int) =
    AppChallengeProgressbarBinding.bind(root).setData(percentageComplete)
