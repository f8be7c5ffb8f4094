package org.velrebex.android.translation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Material 3 switch whose text is looked up from stored translations by a string-resource key
 * (attribute translationKey), as [TranslationSwitch] does for the older switch.
 */
class TranslationMaterialSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialSwitchStyle,
) : MaterialSwitch(context, attrs, defStyleAttr) {
    private val translation = TranslatedText(this).apply { read(attrs) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        translation.show()
    }
}
