package org.velrebex.android.view.finances

import android.content.Context
import android.util.AttributeSet

/**
 * The view library's name for the finances screen's pie chart [org.velrebex.app.ui.PieChartView].
 */
class PieChartView : org.velrebex.app.ui.PieChartView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
