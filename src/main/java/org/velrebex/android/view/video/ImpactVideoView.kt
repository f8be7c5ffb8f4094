package org.velrebex.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load

/**
 * A video with its player controls. The preview image shows until the video has a first frame;
 * the player exists only while the view is attached to a window.
 */
open class ImpactVideoView : FrameLayout {
    private val playerView = PlayerView(context)
    private val preview = ImageView(context)
    private var asset: VideoAsset? = null
    private var player: SimpleExoPlayer? = null

    /** Told each time the user starts (true) or stops (false) the video with its controls. */
    var onUserPlayChanged: (Boolean) -> Unit = {}

    /** Told each time the video starts (true) or stops (false) playing. */
    var onPlayingChanged: (Boolean) -> Unit = {}
    private var settingPlay = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        preview.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setVideo(videoAsset: VideoAsset) {
        asset = videoAsset
        preview.load(videoAsset.previewImageUrl, ImageFormat.JPEG)
        preview.visibility = VISIBLE
        player?.let { prepare(it, videoAsset) }
    }

    fun play() = setPlayWhenReady(true)

    fun pause() = setPlayWhenReady(false)

    // A start or stop asked for by the code is not the user's: onUserPlayChanged is not told.
    private fun setPlayWhenReady(playWhenReady: Boolean) {
        settingPlay = true
        player?.playWhenReady = playWhenReady
        settingPlay = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val exoPlayer = SimpleExoPlayer.Builder(context).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                preview.visibility = GONE
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST && !settingPlay) onUserPlayChanged(playWhenReady)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) = onPlayingChanged(isPlaying)
        })
        playerView.player = exoPlayer
        player = exoPlayer
        asset?.let { prepare(exoPlayer, it) }
    }

    override fun onDetachedFromWindow() {
        playerView.player = null
        player?.release()
        player = null
        super.onDetachedFromWindow()
    }

    private fun prepare(exoPlayer: SimpleExoPlayer, videoAsset: VideoAsset) {
        exoPlayer.setMediaItem(MediaItem.fromUri(videoAsset.videoUrl))
        exoPlayer.prepare()
    }
}
