/*
 * Shows a looping HLS video with an image overlay that covers the view until the first frame is
 * drawn. setVideo only stores the asset and picks which image to show. The player is built in
 * attachPlayer when the view is attached and released on detach, so the stream is only prepared if
 * setVideo ran before attachment. Video is allowed on Wi-Fi with internet capability, or otherwise
 * only when the cache reports the URL. play and pause just toggle playWhenReady and do nothing
 * while no player exists.
 */
package org.velrebex.app.ui.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import org.velrebex.app.databinding.StmVideoViewBinding
import org.velrebex.app.utils.load
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

class STMVideoView : FrameLayout {

    private val binding: StmVideoViewBinding
    /**
     * Read by attachPlayer; while still null, attaching builds a player but gives it no media.
     */
    private var videoUrls: VideoAsset? = null

    /**
     * Non-null only between attachPlayer and releasePlayer.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    private var trackSelector: DefaultTrackSelector? = null

    /**
     * Created once per view and passed to both the player and the upstream data source, so
     * download speeds feed adaptive track selection.
     */
    private val bandwidthMeter: DefaultBandwidthMeter by lazy {
        DefaultBandwidthMeter.Builder(context).build()
    }

    /**
     * The same cache serves playback reads and the offline check in canPlayVideo.
     */
    private val videoCache: Cache = CacheProvider.getCache(context)

    private val videoListener = object : VideoListener {
        // Hides the overlay only when real frames appear, so the image covers the gap between
        // prepare and playback.
        override fun onRenderedFirstFrame() {
            binding.videoThumbnailImageView.gone()
        }

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
        }
    }

    constructor(context: Context) : super(context) {
        binding = StmVideoViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = StmVideoViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = StmVideoViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Network state is checked now; for example, on mobile data with an uncached URL the fallback
     * image is shown.
     */
    fun setVideo(videoAsset: VideoAsset) {
        videoUrls = videoAsset
        if (canPlayVideo(videoAsset.videoUrl)) {
            binding.videoThumbnailImageView.load(videoAsset.previewUrl, ImageFormat.JPEG)
            binding.videoThumbnailImageView.visible()
        } else {
            binding.videoThumbnailImageView.load(videoAsset.fallbackImageUrl, ImageFormat.JPEG)
            binding.videoThumbnailImageView.visible()
        }
    }

    fun play() {
        exoPlayer?.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachPlayer()
    }

    /**
     * Runs on every attach, building a fresh selector and player, since the previous player was
     * released on detach.
     */
    private fun attachPlayer() {
        trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        trackSelector?.setParameters(DefaultTrackSelector.Parameters.getDefaults(context))

        val player = SimpleExoPlayer.Builder(context)
            .setBandwidthMeter(bandwidthMeter)
            .setTrackSelector(trackSelector!!)
            .build()

        // Loops the single media item endlessly.
        player.repeatMode = Player.REPEAT_MODE_ONE
        binding.playerView.player = player
        player.addVideoListener(videoListener)
        this.exoPlayer = player

        videoUrls?.let {
            val uri = Uri.parse(it.videoUrl)

            // Checked again because the network may have changed since setVideo.
            if (canPlayVideo(it.videoUrl)) {
                val dataSourceFactory = DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(context, "stm"),
                    bandwidthMeter
                )

                // Reads are served from the cache when present, otherwise fetched through
                // dataSourceFactory.
                val cacheDataSourceFactory = CacheDataSource.Factory().apply {
                    setCache(videoCache)
                    setUpstreamDataSourceFactory(dataSourceFactory)
                }

                val mediaItem: MediaItem = MediaItem.fromUri(uri)

                val hlsSource =
                    HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)

                player.setMediaSource(hlsSource)
                player.prepare()
                // Made invisible here and later gone in onRenderedFirstFrame.
                binding.videoThumbnailImageView.invisible()
                binding.playerView.visible()
            } else {
                binding.videoThumbnailImageView.load(
                    it.fallbackImageUrl,
                    ImageFormat.JPEG
                )
                binding.videoThumbnailImageView.visible()
                binding.playerView.invisible()
            }
        }
    }

    /**
     * For example, off Wi-Fi this returns true only if the cache reports the URL as its key.
     */
    private fun canPlayVideo(url: String): Boolean {
        return if (isWifiConnect()) {
            true
        } else {
            videoCache.isCached(url, 0, 0)
        }
    }

    override fun onDetachedFromWindow() {
        // Releases the player before the superclass detaches, so decoding stops along with the
        // view.
        releasePlayer()
        super.onDetachedFromWindow()
    }

    private fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Both internet capability and Wi-Fi transport are required; no active network gives null
     * capabilities and false.
     */
    private fun isWifiConnect(): Boolean {
        val connectivityManager: ConnectivityManager? =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network: Network? = connectivityManager?.activeNetwork
        val capabilities: NetworkCapabilities? = connectivityManager?.getNetworkCapabilities(network)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
            capabilities.hasTransport((NetworkCapabilities.TRANSPORT_WIFI))
    }
}
