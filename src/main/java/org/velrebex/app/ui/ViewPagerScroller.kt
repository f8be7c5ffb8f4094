/*
 * Pages a ViewPager2 forward on a timer: start launches a coroutine whose flow emits after each
 * delay, and each emission moves one page on the main thread, wrapping at the end. The job field
 * holds that coroutine, so stop, or the first touch, can cancel it.
 */
package org.velrebex.app.ui

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewPagerScroller {

    private var job: Job = Job()

    fun start(viewPager: ViewPager2) {
        // Any touch by the user stops the automatic scrolling for good
        viewPager.getChildAt(0).setOnTouchListener { v, event ->
            stop()
            viewPager.getChildAt(0).setOnTouchListener(null)
            // Returning false leaves the touch unconsumed, so the pager still handles the user's
            // swipe.
            false
        }

        job = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            flow {
                delay(SCROLLING_INTERVAL)
                while (true) {
                    emit(Unit)
                    delay(SCROLLING_INTERVAL)
                }
            }.collect { scrollViewPager(viewPager) }
        }
    }

    // Moves to the next page, wrapping around to the first after the last one
    private suspend fun scrollViewPager(pager: ViewPager2) = withContext(Dispatchers.Main) {
        val numItems = pager.adapter?.itemCount ?: 0
        val currentItem = pager.currentItem

        // With 3 items, page 2 wraps to 0, while page 1 goes to 2.
        val nextItem = currentItem.takeUnless { it == numItems - 1 }?.let {
            it + 1
        } ?: 0

        pager.setCurrentItem(nextItem, true)
    }

    fun stop() {
        job.cancel()
    }
}
