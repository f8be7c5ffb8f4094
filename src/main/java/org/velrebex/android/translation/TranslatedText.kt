package org.velrebex.android.translation

import android.util.AttributeSet
import android.widget.TextView

/**
 * The translation key of a widget's text (a string-resource id, -1 for none), shared by
 * [TranslationButton], [TranslationRadioButton] and [TranslationSwitch].
 */
internal class TranslatedText(private val view: TextView) {

    private var translationKeyId: Int = -1

    fun read(attr: AttributeSet?) {
        val attrs = view.context.theme.obtainStyledAttributes(attr, R.styleable.TranslationTextView, 0, 0)
        translationKeyId = attrs.getResourceId(R.styleable.TranslationTextView_translationKey, -1)
        attrs.recycle()
    }

    /** Called on attach: shows the text stored at that time. */
    fun show() {
        if (translationKeyId != -1) {
            view.text = view.context.getTranslation(translationKeyId)
        }
    }

    fun setKey(translationId: Int) {
        translationKeyId = translationId
        show()
    }
}
