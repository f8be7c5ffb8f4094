/*
 * Shows the finances screen. onCreate sets up the layout and toolbar, then asks the presenter to
 * load data. The presenter calls back with either showFinancies or showError. showFinancies fills
 * the pie chart, the disclaimer, the info text, the note and one inflated row per segment inside
 * the content view's showContent block. showError offers a retry that calls presenter.start again.
 * The startActivity override counts every launched intent whose data mentions VELREBEX_DOMAIN.
 */
package org.velrebex.app.finances

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView

import java.text.NumberFormat

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityFinancesBinding
import org.velrebex.app.databinding.LayoutFinancesBinding
import org.velrebex.app.utils.load
import org.velrebex.app.utils.startActivityWithAnimation
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.image.ImageFormat

private const val VELREBEX_DOMAIN = "donor-portal.example"
/**
 * Token inside the translated disclaimer that is replaced by the data's as-of value.
 */
private const val VALID_FROM_PLACEHOLDER = "{validFrom}"

@AndroidEntryPoint(BaseActivity::class)
class FinancesActivity : Hilt_FinancesActivity(), FinancesView {

    @Inject lateinit var presenter: FinancesPresenter

    private val binding by lazy { ActivityFinancesBinding.inflate(layoutInflater) }
    /**
     * Binds to the content view's inner layout rather than the activity root. Being lazy, it is
     * first resolved inside showContent, after setContentView has run.
     */
    private val financesBinding by lazy { LayoutFinancesBinding.bind(binding.financesContentView.bindingView) }

    /**
     * Percent formatting multiplies by 100. For example, 0.1234 gives "12.34%", and
     * minimumIntegerDigits keeps the leading zero, so 0.005 gives "0.5%".
     */
    private val numberFormat = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 2
        minimumIntegerDigits = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.financesToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getTranslation(R.string.finances_toolbar_header)
        }
        // Must follow setContentView, because the presenter's callbacks write into binding views.
        presenter.start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> { onBackPressed(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showError() {
        binding.financesContentView.showError { presenter.start() }
    }

    // Tracks links from this screen that open the organisation's website
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // A null intent.data turns into the text "null", which doesn't match. Any URL containing
        // the domain as a substring counts.
        if (intent.data.toString().contains(VELREBEX_DOMAIN)) {
            FirebaseAnalyticsService.track(AnalyticsEvent.FINANCES_STRATEGY)
        }
    }

    override fun showFinancies(uiModel: FinancesUiModel) {
        binding.financesContentView.showContent {
            setInfo(uiModel.info)
            financesBinding.financesPieChart.setSegments(uiModel.pieChartSegments)
            // Every occurrence of the placeholder in the translated text is replaced with
            // uiModel.asOf.
            financesBinding.financeAsOfText.text = getTranslation(R.string.finances_chart_disclaimer).replace(
                VALID_FROM_PLACEHOLDER,
                uiModel.asOf
            )
            setNote(uiModel.note)
            setSegments(uiModel.segments)
        }
    }

    private fun setInfo(text: String?) {
        if (text == null) {
            financesBinding.financesNoteContainer.gone()
        } else {
            financesBinding.financesDescriptionText.text = text
        }
    }

    private fun setNote(note: String?) {
        if (note != null) {
            with(financesBinding.financesNoteText) {
                // Makes links in the HTML note tappable. The taps start activities from this
                // context, so they reach the tracking override above.
                movementMethod = LinkMovementMethod.getInstance()
                ViewUtils.setHtml(this, note)
            }
        } else {
            financesBinding.financesNoteText.gone()
            financesBinding.financesLine.gone()
        }
    }

    private fun setSegments(segments: List<FinancesUiModel.Segment>) {
        for (segment in segments) {
            // Inflated with no parent, so the root's layout attributes are dropped and addView
            // applies the container's defaults.
            val segmentView = LayoutInflater.from(this).inflate(R.layout.layout_finance_segment, null)
            with (segmentView) {
                findViewById<TextView>(R.id.segmentTitle).apply {
                    text = segment.title
                }
                findViewById<TextView>(R.id.segmentDescription).apply {
                    text = segment.text
                }
                findViewById<TextView>(R.id.segmentPercentage).apply {
                    text = numberFormat.format(segment.percentage)
                    // Color.parseColor accepts forms such as "#RRGGBB" or named colours.
                    setTextColor(Color.parseColor(segment.color))
                }
                // Skips starting an image load into a view of an activity that has already been
                // destroyed.
                if (!isDestroyed) {
                    findViewById<ImageView>(R.id.segmentImage).apply {
                        load(segment.iconUrl, ImageFormat.JPEG)
                    }
                }
            }
            financesBinding.segmentsContainer.addView(segmentView)
        }
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.Finances
    }

    companion object {
        fun start(context: Context) {
            context.startActivityWithAnimation(FinancesActivity::class.java)
        }
    }
}
