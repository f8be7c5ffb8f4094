/*
 * Draws a 100-degree arc below a circle's centre as a slider, with a coloured fill and a round
 * thumb, and maps horizontal touches to a progress from 0 to max. Touch input and the progress
 * setter both write touchAngle, which onDraw reads to place the thumb and the fill. onSizeChanged
 * must run first, since it sets the sizes that the drawing and touch maths divide by.
 */
package org.velrebex.app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import org.velrebex.app.R
import org.velrebex.core.misc.util.ViewUtils

open class ArcSeekBar : View {
    private var actualWidth = 0
    private var actualHeight = 0
    private val arcSrokeWidth = resources.getDimension(R.dimen.arc_progress_width)
    private val grayPaint = Paint().apply {
        color = Color.parseColor("#1F000000")
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        strokeWidth = arcSrokeWidth
        isAntiAlias = true
    }

    private val paintBlue = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_primary)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        strokeWidth = arcSrokeWidth
        isAntiAlias = true
    }

    private val paintThumb = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_primary)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        strokeWidth = arcSrokeWidth
        isAntiAlias = true
    }

    private var rect = RectF(0.0f, 0.0f, 0.0f, 0.0f)
    private var rectWidth = 0f
    private val arcBounds = RectF()

    private val circleRadius = resources.getDimension(R.dimen.arc_thumb_radius)

    // The arc spans 100 degrees, centred on the bottom of the circle
    private val startAngle = 40.0f // Start angle of the arc
    private val sweepAngleRadians = Math.toRadians(40.0)

    /**
     * Thumb position from 0 to 100, which is also its degrees from the arc's left end because the
     * arc sweeps 100 degrees.
     */
    private var touchAngle = 60.0f

    private var max = 100

    var progress: Int
        get() = lastProgress
        set(value) {
            // RTL mirrors the position: with max 100, progress 30 gives 30 in LTR and 70 in RTL,
            // which puts the thumb 30 degrees from the right end.
            touchAngle = if (ViewUtils.isRTL(this)) {
                ((-(value.toFloat() / max * 100f)) + 100f)
            } else {
                (value.toFloat() / max * 100f)
            }

            lastProgress = value
            progressListener.invoke(value)
            invalidate()
        }

    private var lastProgress = -1
    private var progressListener: (Int) -> Unit = {}

    fun setProgressListener(listener: (Int) -> Unit = {}) {
        progressListener = listener
    }

    fun setMax(max: Int) {
        this.max = max
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The x fraction becomes the position directly, so the thumb stays under the
                // finger even in RTL, where only the reported value is inverted.
                touchAngle = (event.x / actualWidth * 100f)
                val calculatedValue = if (ViewUtils.isRTL(this)) {
                    val percentage = event.x / actualWidth
                    val invertValue = (max - max * percentage)
                    invertValue.roundToInt()
                } else {
                    val percentage = event.x / actualWidth
                    val value = (max * percentage)
                    value.roundToInt()
                }
                // Clamps to 0..max because touches can fall outside the view; x = 330 on a
                // 300-wide view with max 100 gives 110, which is kept as 100.
                val newValue = max(min(calculatedValue, max), 0)
                if (lastProgress != newValue) {
                    lastProgress = newValue
                    progressListener.invoke(lastProgress)
                }
                invalidate()
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        actualWidth = w
        actualHeight = h

        // Leaves room for the thumb at both ends; width 300, stroke 20 and thumb radius 10 give
        // 280 / cos 40° ≈ 365.5, then 345.5.
        rectWidth = getRectWidth() - (circleRadius * 2)

        rect = RectF(
            0f,
            0f,
            rectWidth,
            rectWidth
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        translateCanvas(rectWidth, canvas, rect, startAngle.toFloat())

        canvas.drawArc(rect, startAngle.toFloat(), 100f, false, grayPaint)

        // Clamps and flips touchAngle, so the thumb angle 40 + (100 − t) sits t degrees from the
        // left end at 140; t = 30 gives 110.
        calculateTouchAngle()
        val endX = Math.toRadians(startAngle + touchAngle.toDouble())

        drawCircle(rectWidth, endX, canvas)

        // Both branches flip touchAngle back, so it stays clamped but unflipped between draws;
        // otherwise each redraw would mirror the thumb again.
        if (ViewUtils.isRTL(this)) {
            canvas.drawArc(rect, startAngle.toFloat(), touchAngle, false, paintBlue)
            touchAngle = 100f - touchAngle
        } else {
            touchAngle = 100f - touchAngle
            canvas.drawArc(rect, (startAngle + 100f), -touchAngle, false, paintBlue)
        }
    }

    private fun translateCanvas(rectWidth: Float, canvas: Canvas, arcRect: RectF, angle: Float) {
        val path = Path()
        path.arcTo(arcRect, angle, 100f, false)
        path.computeBounds(arcBounds, true)
        // Centres the circle horizontally and puts its bottom half an arc height below the view's
        // middle, so the arc sits around mid-height.
        canvas.translate(-(rectWidth - width) / 2, -(rectWidth - (actualHeight / 2) - (getArcHeight() / 2)).toFloat()) // Translate canvas to align with the arc
    }

    private fun getArcHeight(): Double {
        // The arc's vertical extent is the radius times (1 − sin 40°); a 365.5 diameter gives
        // 182.75 × 0.357 ≈ 65.3.
        return (getRectWidth() / 2) - (sin(Math.toRadians(startAngle.toDouble())) * (getRectWidth() / 2))
    }

    private fun calculateTouchAngle() {
        // Ensure the touchAngle stays within bounds
        touchAngle = max(min(touchAngle, 100f), 0.0f)
        touchAngle = 100f - touchAngle
    }

    private fun drawCircle(rectWidth: Float, endX: Double, canvas: Canvas) {
        val circleX = ((rectWidth / 2) + cos(endX) * (rectWidth / 2)).toFloat()
        val circleY = ((rectWidth / 2) + sin(endX) * (rectWidth / 2)).toFloat()

        canvas.drawCircle(circleX, circleY, circleRadius, paintThumb)
    }

    // Diameter of the circle whose arc spans the available width
    private fun getRectWidth(): Float {
        return ((actualWidth - arcSrokeWidth) / (cos(sweepAngleRadians).toFloat() * 2)) * 2
    }
}
