package org.velrebex.android.view.video

import android.content.Context
import android.util.AttributeSet

/**
 * The video of the dashboard and campaign cards (their bindings' videoView, homeCardVideo and video): the view library's
 * video view with its preview image, under the name that those bindings cast to.
 */
class STMVideoView : ImpactVideoView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
