/*
 * Button that shows its key's translation each time it is attached to a window; the key is read
 * from XML or set in code.
 */
package org.velrebex.android.translation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

/**
 * Button whose text is looked up from stored translations by a string-resource key
 * (attribute translationKey).
 */
open class TranslationButton : MaterialButton {
    /**
     * Initialised before any constructor body runs, so read can use it.
     */
    private val translation = TranslatedText(this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        translation.read(attr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        translation.read(attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        translation.show()
    }

    /**
     * Shows the new key's text at once, without waiting for an attach.
     */
    fun setTranslationKey(translationId: Int) = translation.setKey(translationId)
}
