/*
 * Debounces toolbar menu clicks: the first click reaches doClick, and later ones are dropped until
 * a main-looper callback re-enables the listener after DEBOUNCE_TIME.
 */
package org.velrebex.core.misc.ui

import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

private const val DEBOUNCE_TIME: Long = 1000

abstract class DebouncingOnMenuItemClickListener : Toolbar.OnMenuItemClickListener {

    private var enabled = true

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (enabled) {
            enabled = false
            Handler(Looper.getMainLooper()).postDelayed({ enabled = true }, DEBOUNCE_TIME)

            doClick(item)
        }
        // Every click is reported as handled, including dropped ones.
        return true
    }

    abstract fun doClick(item: MenuItem)
}
