/*
 * Draws a row of equal rounded segments, one per stage, with the first currentStage segments
 * highlighted and the rest in the background color. setStage stores the count and current stage,
 * then invalidates so onDraw redraws them.
 */
package org.velrebex.app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import org.velrebex.app.R
import org.velrebex.core.misc.util.convertDpToPixel

/**
 * Stage [View].
 */
class StageView : View {

    private val spacePadding: Float by lazy {
        resources.convertDpToPixel(4F)
    }

    /**
     * Stays null until setStage is called, and onDraw draws nothing while it is null.
     */
    private var stages: Int? = null
    private var currentStage: Int = 0

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_background)
        strokeWidth = resources.convertDpToPixel(4F)
        strokeCap = Paint.Cap.ROUND
    }

    private val highlightPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_secondary)
        strokeWidth = resources.convertDpToPixel(4F)
        strokeCap = Paint.Cap.ROUND
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Sets the stages that this [View] will represent.
     */
    fun setStage(
        stagesCount: Int,
        currentStage: Int
    ) {
        stages = stagesCount
        this.currentStage = currentStage

        setClipToOutline(false)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        stages?.let { stagesCount ->
            val spaceOffset = spacePadding * (stagesCount - 1)
            // Each segment's share of the width left after the gaps: for a 100px width, 3 stages
            // and 4px padding, (100 − 8) / 3 ≈ 30.67px.
            val lineSpace = (width - spaceOffset) / stagesCount
            for (i in 0 until stagesCount) {
                val left = i * lineSpace + i * spacePadding
                val right = left + lineSpace
                val center = height / 2F
                // Segment i is highlighted when currentStage ≥ i + 1, so currentStage 2 highlights
                // segments 0 and 1 and currentStage 0 highlights none.
                val paint = if (currentStage < i + 1) backgroundPaint else highlightPaint
                canvas.drawLine(left, center, right, center, paint)
            }
        }
    }
}
