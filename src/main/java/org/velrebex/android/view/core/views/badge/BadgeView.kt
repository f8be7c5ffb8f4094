/*
 * Draws a badge as an image with a circular progress indicator over it, both filling the view.
 * setData loads the image, greys it until currentSteps reaches totalSteps, and sets the ring's max
 * and progress. The other setters tune the ring's colour, its thickness and whether a complete
 * badge hides it. The hide flag is read only inside setData, so set it before the data.
 */
package org.velrebex.android.view.core.views.badge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.image.toGreyScale

/**
 * A badge image inside a progress ring. The ring shows currentSteps out of totalSteps; a badge not
 * reached yet is grey. With hideProgressOnComplete the ring goes once the badge is complete.
 */
class BadgeView : FrameLayout {
    private val image = ImageView(context)
    private val progress = CircularProgressIndicator(context)
    /**
     * Read only by setData; changing it does not update a badge already shown.
     */
    private var hideProgressOnComplete = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progress, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Sizes the ring to the shorter side so it stays round and inside the view. For example, a
        // 120×80 view gets an 80px ring.
        progress.indicatorSize = minOf(w, h)
    }

    fun setHideProgressOnOnComplete(hide: Boolean) {
        hideProgressOnComplete = hide
    }

    fun setProgressColor(@ColorInt color: Int) = progress.setIndicatorColor(color)

    fun setProgressThickness(thickness: Int) {
        progress.trackThickness = thickness
    }

    fun setData(uiModel: BadgeUiModel) {
        // Reaching or passing the total counts as complete: 3 of 3 and 4 of 3 are complete, 2 of 3
        // is not. A total of zero makes any non-negative step count complete.
        val complete = uiModel.currentSteps >= uiModel.totalSteps
        image.load(uiModel.imageUrl, ImageFormat.PNG)
        if (complete) image.colorFilter = null else image.toGreyScale()
        progress.max = uiModel.totalSteps
        progress.progress = uiModel.currentSteps
        // The ring is hidden only when both conditions hold; otherwise it is made visible again,
        // which restores it on a reused view.
        progress.visibility = if (complete && hideProgressOnComplete) GONE else VISIBLE
    }
}
