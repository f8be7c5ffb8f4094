package org.velrebex.android.view.core

import android.content.Context
import android.util.AttributeSet

/**
 * The view library's name for the app's avatar (user image with its badge), which its featured-user item binds.
 */
class AvatarView : org.velrebex.app.profile.adapter.AvatarView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
