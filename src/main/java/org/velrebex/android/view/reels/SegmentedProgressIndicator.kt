package org.velrebex.android.view.reels

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of segments above a reel, one per page.
 */
class SegmentedProgressIndicator : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
