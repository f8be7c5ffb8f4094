/*
 * Forwards a click to doClick, then ignores clicks on this listener for DEBOUNCE_TIME
 * milliseconds.
 */
package org.velrebex.core.misc.ui

import android.view.View

private const val DEBOUNCE_TIME: Long = 1000

abstract class DebouncingOnClickListener : View.OnClickListener {
    private var enabled = true
    private val enableAgain = { enabled = true }

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            // Queued before doClick, so re-enabling happens even if doClick throws.
            v.postDelayed({ enableAgain() }, DEBOUNCE_TIME)
            doClick(v)
        }
    }

    abstract fun doClick(v: View)
}
