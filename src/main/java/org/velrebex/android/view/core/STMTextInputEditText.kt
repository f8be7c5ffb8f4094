/*
 * Provides the app's text input field, a TextInputEditText with the three standard view
 * constructors.
 */
package org.velrebex.android.view.core

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The text field of the app's text inputs.
 */
class STMTextInputEditText : TextInputEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Passes defStyleAttr through, so a default style attribute still applies.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
