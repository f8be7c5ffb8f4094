/*
 * Material text view whose text is the stored translation for a string resource key, taken from a
 * constructor argument or the translationKey XML attribute. A key known at construction is looked
 * up only when the view attaches to a window. setTranslationKey looks it up again at once.
 */
package org.velrebex.android.translation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView

class TranslationTextView : MaterialTextView {
    constructor(context: Context, translationId: Int) : super(context) {
        translationKeyId = translationId
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(attr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    /**
     * Leaves the key at -1, so no text is applied until setTranslationKey is called.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private var translationKeyId: Int = -1

    private fun init(attr: AttributeSet?) {
        val attrs = context.theme.obtainStyledAttributes(
            attr, R.styleable.TranslationTextView, 0, 0
        )
        // An absent attribute yields -1, which skips the lookup on attach.
        translationKeyId = attrs.getResourceId(R.styleable.TranslationTextView_translationKey, -1)
        attrs.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (translationKeyId != -1) {
            setTranslation()
        }
    }

    fun setTranslationKey(translationId: Int) {
        translationKeyId = translationId
        setTranslation()
    }

    private fun setTranslation() {
        text = context.getTranslation(translationKeyId)
    }
}
