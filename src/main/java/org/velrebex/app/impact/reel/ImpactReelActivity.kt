/*
 * Hosts the yearly impact reel screen. It inflates its layout and asks the injected presenter to
 * load. It then renders whichever state the presenter pushes back through the ImpactReelView
 * callbacks: loading, content or retry. When content is shown, it wires page-change analytics,
 * closing and image sharing into the reel layout.
 */
package org.velrebex.app.impact.reel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.velrebex.android.view.databinding.ActivityImpactReelBinding
import org.velrebex.android.view.databinding.LayoutImpactReelBinding
import org.velrebex.android.view.impact.reel.YearlyImpactReelUiModel
import org.velrebex.android.view.impact.reel.setData
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.sharing.ShareManager
import org.velrebex.app.utils.setTransparentStatusBar

@AndroidEntryPoint(BaseActivity::class)
class ImpactReelActivity : Hilt_ImpactReelActivity(), ImpactReelView {

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the screen needs no arguments from its
         * caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ImpactReelActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: ImpactReelPresenter

    @Inject
    lateinit var shareManager: ShareManager

    val screenName: ScreenName
        get() = ScreenName.noneTrackable

    /**
     * Inflated lazily so layoutInflater is only read once the activity exists; onCreate forces it
     * through setContentView.
     */
    private val binding: ActivityImpactReelBinding by lazy {
        ActivityImpactReelBinding.inflate(layoutInflater)
    }

    /**
     * Binds to the content container's inner view; its first use is inside showContent, so the
     * reel layout is only bound once content is shown.
     */
    private val impactReelBinding by lazy { LayoutImpactReelBinding.bind(binding.contentStateView.bindingView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTransparentStatusBar()
        setContentView(binding.root)
        // Called after setContentView because the presenter immediately calls showLoading, which
        // needs the attached binding.
        presenter.start()
    }

    override fun showUiModel(uiModel: YearlyImpactReelUiModel) {
        binding.contentStateView.showContent {
            impactReelBinding.setData(
                data = uiModel,
                onPageChanged = { item ->
                    AnalyticsService.trackScreen(ScreenName.getImpactReelScreenName(item))
                },
                onCloseClicked = {
                    AnalyticsService.track(AnalyticsEvent.CloseClicked)
                    finish()
                },
                onShareClicked = { reelBitmap ->
                    lifecycleScope.launch {
                        // Runs in lifecycleScope, so a share still in progress is cancelled if the
                        // activity is destroyed.
                        shareManager.shareImage(reelBitmap)
                    }
                }
            )
        }
    }

    override fun showRetry() {
        // Retry re-runs presenter.start, which shows loading again and repeats the whole fetch.
        binding.contentStateView.showError { presenter.start() }
    }

    override fun showLoading() {
        binding.contentStateView.showLoading()
    }
}
