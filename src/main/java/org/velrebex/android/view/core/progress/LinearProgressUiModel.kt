package org.velrebex.android.view.core.progress

import android.view.View
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageManipulation
import org.velrebex.android.image.load
import org.velrebex.android.view.databinding.LayoutLinearProgressBinding

/**
 * Progress towards the next level: steps done out of the steps it needs, and that level's image
 * (null when there is no next level).
 */
data class LinearProgressUiModel(
    val currentSteps: Int,
    val totalSteps: Int,
    val nextLevelImageUrl: String?,
)

/**
 * False once there is nothing left to progress to (the highest level is complete).
 */
val LinearProgressUiModel.hasProgress: Boolean
    get() = nextLevelImageUrl != null && totalSteps > 0

/**
 * Fills the bar and the "steps/total" count; the next level's image shows behind a lock until its
 * steps are done. Without a next level, the bar is full and the image area is hidden.
 */
fun LayoutLinearProgressBinding.setData(uiModel: LinearProgressUiModel) {
    if (!uiModel.hasProgress) {
        levelProgress.max = 1
        levelProgress.progress = 1
        progressLevel.visibility = View.GONE
        nextLevelImage.visibility = View.GONE
        nextLevelBackground.visibility = View.GONE
        lockIcon.visibility = View.GONE
        return
    }
    levelProgress.max = uiModel.totalSteps
    levelProgress.progress = uiModel.currentSteps
    progressLevel.visibility = View.VISIBLE
    progressLevel.text = "${uiModel.currentSteps}/${uiModel.totalSteps}"
    nextLevelImage.visibility = View.VISIBLE
    nextLevelBackground.visibility = View.VISIBLE
    nextLevelImage.load(uiModel.nextLevelImageUrl, ImageFormat.PNG, ImageManipulation.Diamond)
    lockIcon.visibility = if (uiModel.currentSteps < uiModel.totalSteps) View.VISIBLE else View.GONE
}
