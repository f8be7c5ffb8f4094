package org.velrebex.android.view.core

import android.content.Context
import android.util.AttributeSet

/**
 * The view library's name for the app's loading / error / content switcher
 * ([org.velrebex.app.ui.ContentStateView]): layouts set contentLayoutId, screens call showLoading,
 * showContent, showError and bind their content through bindingView.
 */
class ContentStateView : org.velrebex.app.ui.ContentStateView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
