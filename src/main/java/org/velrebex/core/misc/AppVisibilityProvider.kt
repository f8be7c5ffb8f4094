/*
 * Tracks whether the app is visible through a process-wide flag that start and stop events of the
 * observed lifecycle set and clear; it reads false until the first ON_START arrives.
 */
package org.velrebex.core.misc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.velrebex.core.misc.util.logging.STMLog

object AppVisibilityProvider : LifecycleObserver {
    var appInForeground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        appInForeground = false
        STMLog.info("App in background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        appInForeground = true
        STMLog.info("App in foreground")
    }
}
