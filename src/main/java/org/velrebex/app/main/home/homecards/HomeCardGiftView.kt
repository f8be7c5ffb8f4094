/*
 * Binds one gift card on the home screen and starts or pauses its header video as the card is
 * selected or unselected. Each constructor inflates the same gift layout. `setData` chooses a
 * video or an image header, fills in the title and tag line, and wires the send button to the
 * caller's callback. No state is kept between calls, so `select` and `unselect` only act on the
 * video view.
 */
package org.velrebex.app.main.home.homecards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import org.velrebex.android.translation.TranslationButton
import org.velrebex.app.R
import org.velrebex.app.ui.SlidingOverlayLayout
import org.velrebex.app.ui.video.STMVideoView
import org.velrebex.app.utils.load
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

class HomeCardGiftView : SlidingOverlayLayout, SelectableView {
    constructor(context: Context) : super(context) { FrameLayout.inflate(context, R.layout.layout_homecard_gift, this) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { FrameLayout.inflate(context, R.layout.layout_homecard_gift, this) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { FrameLayout.inflate(context, R.layout.layout_homecard_gift, this) }

    fun setData(uiModel: HomeCardUiModel.Gift, buttonClick: () -> Unit) {
        setHeaderVisual(uiModel)
        findViewById<TextView>(R.id.giftTitle).text = uiModel.title
        findViewById<TextView>(R.id.giftTagLine).text = uiModel.tagLine

        // The send button's clicks are routed through a `DebouncingOnClickListener` subclass whose
        // `doClick` invokes `buttonClick`; calling `setData` again replaces the listener.
        findViewById<TranslationButton>(R.id.sendGiftButton).setOnClickListener(object: DebouncingOnClickListener() {
            override fun doClick(v: View) {
                buttonClick()
            }
        })
    }

    /**
     * A video asset takes precedence, and the image view is hidden. Without one, the image is
     * loaded as JPEG, whereas the campaign card loads WEBP.
     */
    private fun setHeaderVisual(gift: HomeCardUiModel.Gift) {
        if (gift.videoAsset != null) {
            val videoSettings = gift.videoAsset
            findViewById<STMVideoView>(R.id.homeCardVideo).setVideo(videoSettings)
            findViewById<ImageView>(R.id.headerImageView).gone()
            findViewById<STMVideoView>(R.id.homeCardVideo).visible()
        } else {
            findViewById<STMVideoView>(R.id.homeCardVideo).gone()
            findViewById<ImageView>(R.id.headerImageView).visible()
            findViewById<ImageView>(R.id.headerImageView).load(gift.imageUrl, ImageFormat.JPEG)
        }
    }

    /**
     * `play` is called even when the header is showing the image and the video view is gone.
     */
    override fun select() {
        findViewById<STMVideoView>(R.id.homeCardVideo).play()
    }

    override fun unselect() {
        findViewById<STMVideoView>(R.id.homeCardVideo).pause()
    }
}
