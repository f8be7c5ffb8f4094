package org.velrebex.android.view.core

import android.content.Context
import android.util.AttributeSet

/**
 * The view library's name for the home cards' container [org.velrebex.app.ui.SlidingOverlayLayout].
 */
class SlidingOverlayLayout : org.velrebex.app.ui.SlidingOverlayLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
