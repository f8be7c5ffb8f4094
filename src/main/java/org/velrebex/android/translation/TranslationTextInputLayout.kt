/*
 * Material text input layout whose hint comes from the stored translations. The key resource id is
 * taken from a constructor argument or the hintTranslationKey XML attribute. The hint is resolved
 * through Context.getTranslation when the view attaches to a window, and again whenever
 * setHintTranslationKey is called.
 */
package org.velrebex.android.translation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

class TranslationTextInputLayout : TextInputLayout {
    constructor(context: Context, translationKeyId: Int) : super(context) {
        hintTranslationKeyId = translationKeyId
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(attr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * A value of -1 means no key is set, so onAttachedToWindow leaves the hint untouched.
     */
    var hintTranslationKeyId: Int = -1

    private fun init(attr: AttributeSet?) {
        val attrs = context.theme.obtainStyledAttributes(
            attr, R.styleable.TranslationTextInputLayout, 0, 0
        )
        hintTranslationKeyId =
            attrs.getResourceId(R.styleable.TranslationTextInputLayout_hintTranslationKey, -1)
        attrs.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (hintTranslationKeyId != -1) {
            setHintTranslation()
        }
    }

    fun setHintTranslationKey(resourceId: Int) {
        hintTranslationKeyId = resourceId
        setHintTranslation()
    }

    private fun setHintTranslation() {
        hint = context.getTranslation(hintTranslationKeyId)
    }
}
