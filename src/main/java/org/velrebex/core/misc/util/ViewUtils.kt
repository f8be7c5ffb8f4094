/*
 * Exposes seven view helpers as members of one object. Each helper is a single call to the
 * extension function of the same name: the first argument becomes the receiver, any second
 * argument is passed through, and the result is returned unchanged.
 */
package org.velrebex.core.misc.util

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The view helpers of ViewExtensionsKt.kt called by their holder's name.
 */
object ViewUtils {
    fun isRTL(view: View) = view.isRTL()
    fun setHtml(textView: TextView, html: String) = textView.setHtml(html)
    fun setViewHeight(view: View, height: Int) = view.setViewHeight(height)
    fun focusAndShowKeyboard(view: View) = view.focusAndShowKeyboard()
    fun setEnterListener(editText: TextInputEditText, listener: () -> Unit) = editText.setEnterListener(listener)
    fun addErrorStateRemover(inputLayout: TextInputLayout) = inputLayout.addErrorStateRemover()
    fun reduceDragSensitivity(viewPager: ViewPager2) = viewPager.reduceDragSensitivity()
}
