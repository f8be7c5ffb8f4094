/*
 * Hides the soft keyboard using the window token of the currently focused view; with no focused
 * view the token is null.
 */
package org.velrebex.core.misc.util.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.hideSoftKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
        hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}
