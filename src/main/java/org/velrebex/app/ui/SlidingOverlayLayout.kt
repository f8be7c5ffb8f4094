package org.velrebex.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import kotlin.math.roundToInt
import org.velrebex.app.R

/**
 * This layout aligns how far top the second child of the sliding overlay should be based on the desired [topWeight]
 *
 * The sliding overlay cannot contain more than 2 children, and the second child will always have the bottom aligned.
 */
open class SlidingOverlayLayout : FrameLayout {
    /**
     * Share of the height given to the top child. With 0.7 and a 1000 px height, the top child
     * gets 700 px.
     */
    @FloatRange(from = 0.0, to = 1.0)
    private var topWeight: Float = DEFAULT_WEIGHT

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val topWeight = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SlidingOverlayLayout,
            0, 0
        )

        this.topWeight = topWeight.getFloat(R.styleable.SlidingOverlayLayout_topWeight, DEFAULT_WEIGHT)
        topWeight.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val topWeight = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SlidingOverlayLayout,
            0, 0
        )

        this.topWeight = topWeight.getFloat(R.styleable.SlidingOverlayLayout_topWeight, DEFAULT_WEIGHT)
        topWeight.recycle()
    }

    /** The card's listener is its sheet's too: the sheet's scroll view takes every touch on it, so a tap there reaches the sheet's content. */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        ((getChildAt(1) as? ViewGroup)?.getChildAt(0))?.setOnClickListener(l)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > MAX_CHILDREN) throw IllegalStateException("SlidingOverlayLayout can only accept 3 children")
        val topChild = getChildAt(0)
        val height = b - t
        val top = getPercentage(height)
        topChild.layout(0, 0, r - l, top)

        val bottomChild = getChildAt(1)
        // A bottom child shorter than the space below the top child is stretched to fill it. For
        // 1000 px at 0.7 that is 700 to 1000.
        if (bottomChild.measuredHeight < height - top) {
            bottomChild.layout(0, top, r - l, height)
        } else {
            // A taller bottom child keeps its own height and aligns to the bottom, overlapping the
            // top child.
            bottomChild.layout(0, height - bottomChild.measuredHeight, r - l, height)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val desiredTop = getPercentage(desiredHeight)
        val topChild = getChildAt(0)
        // The top child's height is exactly the weighted share.
        val topSpec = MeasureSpec.makeMeasureSpec(desiredTop, MeasureSpec.EXACTLY)
        topChild.measure(widthMeasureSpec, topSpec)

        val bottomChild = getChildAt(1)
        // The bottom child may be at most the weighted share tall. At 0.7 it can cover up to 700
        // of 1000 px, from 300 to 1000.
        val bottomSpec = MeasureSpec.makeMeasureSpec(desiredTop, MeasureSpec.AT_MOST)
        bottomChild.measure(widthMeasureSpec, bottomSpec)

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), desiredHeight)
    }

    private fun getPercentage(size: Int): Int {
        // Rounds to the nearest pixel. 333 * 0.7 = 233.1 gives 233.
        return (size * topWeight).roundToInt()
    }
}
