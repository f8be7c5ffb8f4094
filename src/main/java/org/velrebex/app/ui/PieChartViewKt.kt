/*
 * Start angle and dp sizes used by PieChartView when drawing.
 */
package org.velrebex.app.ui

internal const val ANGLE_OFFSET = -90f

internal const val ARC_WIDTH = 30f

internal const val INNER_CIRCLE = 10f
