package org.velrebex.android.view.core.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The navigation area of a reel page (the donor-type page lays it over its content).
 */
class NavigationView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
