package org.velrebex.android.view.core

import android.content.Context
import android.util.AttributeSet
import org.velrebex.android.translation.TranslationButton
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.R

/**
 * The donate call to action: a translated button (a layout may use it where a TranslationButton is
 * bound) that says "give" (the translated word) unless the layout or the caller gives it another text.
 */
class GiveButton : TranslationButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (text.isNullOrBlank()) {
            text = context.getTranslation(R.string.navbar_give).ifBlank { DEFAULT_TEXT }
        }
    }

    private companion object {
        const val DEFAULT_TEXT = "Give"
    }
}
