package org.velrebex.android.view.core

import android.content.Context
import android.util.AttributeSet

/**
 * The view library's name for the donation picker's arc-shaped seek bar
 * [org.velrebex.app.ui.ArcSeekBar].
 */
class ArcSeekBar : org.velrebex.app.ui.ArcSeekBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
