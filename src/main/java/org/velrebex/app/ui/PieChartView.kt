/*
 * Draws a donut chart. Each segment is drawn as a filled wedge, clockwise from the top. A white
 * circle then covers the centre, leaving a ring ARC_WIDTH dp wide, and a grey stroke is drawn
 * INNER_CIRCLE dp further in. setSegments stores the list and invalidates the view, so onDraw
 * repaints with it.
 */
package org.velrebex.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.text.NumberFormat
import org.velrebex.app.databinding.LayoutPiechartBinding
import org.velrebex.app.finances.FinancesUiModel
import org.velrebex.core.misc.util.convertDpToPixel

open class PieChartView : FrameLayout {

    private var pieChartSegments: List<FinancesUiModel.PieChartSegment>
    private val innerCirclePaint: Paint
    private val paint: Paint

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        val binding = LayoutPiechartBinding.inflate(LayoutInflater.from(context), this)

        // A FrameLayout skips onDraw by default; without this call the chart would never be
        // painted.
        setWillNotDraw(false)

        // Formats 1 as a whole percentage, for example "100%", once at construction; setSegments
        // never changes this label.
        binding.pieChartPercentage.text = NumberFormat.getPercentInstance().apply {
            maximumFractionDigits = 0
        }.format(1L)

        // Until setSegments is called, only the two circles are drawn.
        pieChartSegments = emptyList()

        paint = Paint()
        paint.isAntiAlias = true
        innerCirclePaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#E5E5E5")
            style = Paint.Style.STROKE
            strokeWidth = context.resources.convertDpToPixel(2f)
        }
    }

    fun setSegments(segments: List<FinancesUiModel.PieChartSegment>) {
        pieChartSegments = segments
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // drawArc measures angles clockwise from the 3 o'clock position, so -90 starts the first
        // wedge at 12 o'clock.
        var startAngle = ANGLE_OFFSET

        pieChartSegments.forEach { pieChartDataEntry ->
            paint.color = Color.parseColor(pieChartDataEntry.color)
            // Each segment's degrees value is its sweep. For example, 90 and 270 draw one wedge
            // from -90 to 0 and another from 0 to 270, which closes the circle.
            val sweepAngle = pieChartDataEntry.degrees.toFloat()
            // The wedges fill the view's whole bounds, so a view that is not square gives an oval.
            canvas.drawArc(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                startAngle,
                sweepAngle,
                true,
                paint
            )
            startAngle += sweepAngle
        }

        // The radius comes from the height only. For example, a height of 200 px at 2 px per dp
        // gives 100 - 60 = 40 px, and the grey circle then has a radius of 40 - 20 = 20 px.
        val radius = (height / 2).toFloat() - context.resources.convertDpToPixel(ARC_WIDTH)
        // Reuses the segment paint, overwriting the colour left by the last wedge.
        paint.color = Color.WHITE
        canvas.drawCircle(
            width.toFloat() / 2,
            height.toFloat() / 2,
            radius,
            paint
        )
        canvas.drawCircle(
            width.toFloat() / 2,
            height.toFloat() / 2,
            radius - context.resources.convertDpToPixel(INNER_CIRCLE),
            innerCirclePaint
        )
    }
}
