/*
 * Draws the finance pie chart as a ring on a Compose Canvas, laying the segments end to end so
 * that each starts where the one before ended.
 */
package org.velrebex.android.view.finances

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A ring of the segments, one after the other clockwise from the top, each as wide as its degrees.
 */
@Composable
fun PieChartComposable(modifier: Modifier = Modifier, segments: List<FinancesUiModel.PieChartSegment>) {
    Canvas(modifier = modifier) {
        // The ring's width scales with the canvas's smaller side: a 300 by 240 canvas gives 240 /
        // 6 = 40.
        val stroke = size.minDimension / RING_WIDTH_DIVISOR
        // Compose angles run clockwise from three o'clock, so -90 is twelve; segments of 90 and
        // 180 then cover -90 to 0 and 0 to 180.
        var start = START_ANGLE
        segments.forEach { segment ->
            val sweep = segment.degrees.toFloat()
            // parseColor throws IllegalArgumentException on a colour string it does not recognise.
            drawArc(
                color = Color(AndroidColor.parseColor(segment.color)),
                startAngle = start,
                sweepAngle = sweep,
                useCenter = false,
                style = Stroke(width = stroke),
            )
            start += sweep
        }
    }
}

private const val START_ANGLE = -90f
private const val RING_WIDTH_DIVISOR = 6f
