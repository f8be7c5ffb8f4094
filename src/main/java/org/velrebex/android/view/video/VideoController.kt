package org.velrebex.android.view.video

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.android.view.R

/**
 * Plays one video of a list at a time: once the list comes to rest, the video (id video) of the
 * first item that shows whole, and pauses the one before; nothing plays while the screen is paused.
 */
class VideoController(lifecycle: Lifecycle) : DefaultLifecycleObserver {
    private var playing: ImpactVideoView? = null

    init {
        lifecycle.addObserver(this)
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playVisible(recyclerView)
            }
        })
        recyclerView.post { playVisible(recyclerView) }
    }

    private fun playVisible(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val item = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
        play(item?.findViewById<ImpactVideoView>(R.id.video)?.takeIf { it.isShown })
    }

    private fun play(video: ImpactVideoView?) {
        if (video !== playing) {
            playing?.pause()
            playing = video
        }
        video?.play()
    }

    override fun onPause(owner: LifecycleOwner) {
        playing?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        playing?.play()
    }
}
