package org.velrebex.app.newprofile.impact

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A device that can force the pause and resume of the life cycle.
 *
 * This is a delegated lifecycle, which allows you to set observers, which are added to the actual
 * life cycle, and also keeps track of them to notify them at any point in-between pausing and
 * resuming.
 */
class ForceableLifeCycle(
    private val lifecycleOwner: LifecycleOwner
) : Lifecycle() {
    private val lifecycle: Lifecycle = lifecycleOwner.lifecycle

    // Read from the wrapped lifecycle on each call.
    override val currentState: State get() = lifecycle.currentState

    private val observers: MutableList<LifecycleObserver> = mutableListOf()

    /**
     * Also records the observer so that forcePaused and forceResumed can reach it.
     */
    override fun addObserver(observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
        observers.add(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        lifecycle.removeObserver(observer)
        observers.remove(observer)
    }

    /**
     * Calls onPause on each tracked observer without changing the wrapped lifecycle's state.
     * Observers that are not DefaultLifecycleObserver are skipped.
     */
    fun forcePaused() {
        observers.forEach {
            if (it is DefaultLifecycleObserver) it.onPause(lifecycleOwner)
        }
    }

    fun forceResumed() {
        observers.forEach {
            if (it is DefaultLifecycleObserver) it.onResume(lifecycleOwner)
        }
    }
}
