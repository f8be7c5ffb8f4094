/*
 * Fragment and dialog helpers. One stretches a dialog's window to full size with a transparent
 * background, another packs a map into a new arguments Bundle, and a third reads back a Parcelable
 * that must be present.
 */
package org.velrebex.core.misc.util.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun DialogFragment.setFullScreen() {
    val lp = dialog?.window?.attributes
    lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
    // The attributes are assigned back to the window so the changed width and height take effect.
    dialog?.window?.attributes = lp as WindowManager.LayoutParams
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.setCancelable(true)
    dialog?.setCanceledOnTouchOutside(false)
}

/**
 * Replaces any existing arguments with a new Bundle. For example, mapOf("id" to 5, "name" to "x")
 * becomes putInt and putString calls. Values of any other type, such as Long or List, make error()
 * throw IllegalStateException.
 */
fun <T : Fragment> T.addArguments(parameters: Map<String, Any>): T {
    val bundle = Bundle()
    parameters.forEach { (key, value) ->
        when (value) {
            is Int -> bundle.putInt(key, value)
            is String -> bundle.putString(key, value)
            is Double -> bundle.putDouble(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            else -> error("Unable to add parameter to bundle for type: ${value.javaClass.simpleName}")
        }
    }
    arguments = bundle
    return this
}

/**
 * Throws NullPointerException when the bundle is null or holds no Parcelable under the key.
 */
fun <T : Parcelable> Bundle?.getRequiredParcelable(key: String): T {
    return this!!.getParcelable<T>(key)!!
}
