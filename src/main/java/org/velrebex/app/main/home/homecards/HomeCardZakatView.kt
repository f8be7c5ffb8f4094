/*
 * Renders a zakat home card: setData fills the title, tagline and call-to-action, and uses either
 * the video or a JPEG image as the header. The card implements SelectableView, so selecting it
 * plays the header video and unselecting it pauses the video. Every constructor inflates the
 * binding into this layout, and setData reads that binding.
 */
package org.velrebex.app.main.home.homecards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import org.velrebex.app.databinding.LayoutHomecardZakatBinding
import org.velrebex.app.ui.SlidingOverlayLayout
import org.velrebex.app.utils.load
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

class HomeCardZakatView : SlidingOverlayLayout, SelectableView {

    /**
     * Each constructor assigns this before returning, so setData, select and unselect always find
     * it set.
     */
    private lateinit var binding: LayoutHomecardZakatBinding

    constructor(context: Context) : super(context) {
        binding = LayoutHomecardZakatBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutHomecardZakatBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = LayoutHomecardZakatBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    fun setData(uiModel: HomeCardUiModel.Zakat, buttonClick: () -> Unit) {
        setHeaderVisual(uiModel)
        binding.zakatTitle.text = uiModel.title
        binding.zakatTagLine.text = uiModel.tagLine
        // Each setData call replaces the previous listener, so only the latest buttonClick runs.
        binding.zakatCta.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                buttonClick()
            }
        })
    }

    private fun setHeaderVisual(zakat: HomeCardUiModel.Zakat) {
        // Exactly one header is shown: the video when an asset exists, otherwise the image, which
        // is loaded only in that case.
        zakat.videoAsset?.let {
            binding.homeCardVideo.setVideo(it)
            binding.headerImageView.gone()
            binding.homeCardVideo.visible()
        } ?: run {
            binding.homeCardVideo.gone()
            binding.headerImageView.visible()
            binding.headerImageView.load(zakat.imageUrl, ImageFormat.JPEG)
        }
    }

    /**
     * Play and pause go to the video view even when setHeaderVisual has hidden it and shown the
     * image.
     */
    override fun select() {
        binding.homeCardVideo.play()
    }

    override fun unselect() {
        binding.homeCardVideo.pause()
    }
}
