package org.velrebex.android.view.core

import android.content.Context
import android.util.AttributeSet
import org.velrebex.app.R

/**
 * The view library's name for the app's loading / error / content switcher
 * ([org.velrebex.app.ui.ContentStateView]): layouts set contentLayoutId, screens call showLoading,
 * showContent, showError and bind their content through bindingView.
 */
class ContentStateView : org.velrebex.app.ui.ContentStateView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * A layout that holds its content inline shows that content alone until its screen asks for loading; one whose
     * inline content is gone (there for its bindings only) keeps the loading layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 1 && getChildAt(1).visibility == VISIBLE) removeViewInLayout(findViewById(R.id.contentStateLoading))
    }
}
