/*
 * Radio button that reads its key from XML and replaces its text with the key's translation each
 * time it is attached.
 */
package org.velrebex.android.translation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Radio button whose text is looked up from stored translations by a string-resource key
 * (attribute translationKey).
 */
class TranslationRadioButton : MaterialRadioButton {
    private val translation = TranslatedText(this)

    /**
     * Built in code with no key until setTranslationKey, so attaching leaves the text as it is.
     */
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
     * Also sets the text at once.
     */
    fun setTranslationKey(translationId: Int) = translation.setKey(translationId)
}
