/*
 * Shows the overview card, whose meal and user totals count up when the card is selected. setData
 * only stores the totals, loads the header image and wires the invite button. The counters animate
 * on select() and go back to START_VALUE on unselect(), so the totals appear only after a
 * selection. numberOfMeals and numberOfUsers are the state that setData passes to the later
 * animation calls.
 */
package org.velrebex.app.main.home.homecards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import java.text.NumberFormat
import org.velrebex.app.databinding.LayoutHomecardOverviewBinding
import org.velrebex.app.ui.AnimateCounter
import org.velrebex.app.ui.SlidingOverlayLayout
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Value that each counter starts from and is reset to.
 */
private const val START_VALUE = 0
/**
 * Length of each count-up in milliseconds.
 */
private const val DURATION = 2000L

class OverviewView : SlidingOverlayLayout, SelectableView {
    private val binding: LayoutHomecardOverviewBinding
    /**
     * A single default-locale formatter serves both counters, so the totals use the locale's
     * grouping, for example 12,500 in English.
     */
    private val numberFormat = NumberFormat.getNumberInstance()
    private var numberOfMeals: Long = 0L
    private var numberOfUsers: Long = 0L

    constructor(context: Context) : super(context) {
        binding = LayoutHomecardOverviewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutHomecardOverviewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = LayoutHomecardOverviewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(uiModel: HomeCardUiModel.OverView, clickListener: (share: SocialShare) -> Unit) {

        // The totals are only stored here; the text views are not updated until select() animates
        // them.
        numberOfMeals = uiModel.numberOfMeals
        numberOfUsers = uiModel.numberOfUsers
        binding.headerImageView.load(uiModel.imageUrl, ImageFormat.JPEG)
        // The listener captures this uiModel's share, and a later setData call replaces it.
        binding.inviteFriendsCta.setOnClickListener {
            clickListener(uiModel.share)
        }
    }

    private fun resetNumbers() {
        // Writes the start value as plain text, so the next select() counts up from what is
        // already on screen.
        binding.totalMeals.text = START_VALUE.toString()
        binding.totalUsers.text = START_VALUE.toString()
    }

    private fun animateNumbers() {
        animateNumber(binding.totalMeals, numberOfMeals)
        animateNumber(binding.totalUsers, numberOfUsers)
    }

    private fun animateNumber(view: TextView, value: Long) {
        val interpolator = DecelerateInterpolator()
        // Every selection counts up from START_VALUE rather than from the shown text.
        AnimateCounter(
            textView = view,
            startValue = START_VALUE,
            endValue = value.toInt(),
            animDuration = DURATION,
            animInterpolator = interpolator,
            useFormat = true,
            isPercentage = false,
            numberFormatter = numberFormat,
            startAnimDelay = 0L
        ).execute()
    }

    override fun select() {
        animateNumbers()
    }

    override fun unselect() {
        resetNumbers()
    }
}
