/*
 * Shows the impact screen, a full-screen activity that lays its content behind the system bars and
 * pads the toolbar and root view by their insets, with a translated title and an up arrow that
 * closes the screen. The companion object also works as a deeplink starter: a link whose path
 * contains the impact segment opens this screen, passed together with the main activity's intent.
 */
package org.velrebex.app.newprofile.impact

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import dev.chrisbanes.insetter.applyInsetter
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.analytics.AnalyticsScreen
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityImpactBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivityStarter

class ImpactActivity : BaseActivity(), AnalyticsScreen {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark style with a transparent colour lets content draw behind the status bar; the
        // inset padding below keeps the toolbar clear of it.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The status bar height becomes top padding on the toolbar, so the title and up arrow sit
        // below the bar instead of under it.
        binding.impactToolbar.applyInsetter {
            type(statusBars = true) {
                padding(false)
            }
        }

        // The navigation bar inset pads the root view, so the bottom of the content is not hidden
        // behind the gesture or button bar.
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding(false)
            }
        }

        binding.impactToolbar.title = getTranslation(stringRes = R.string.profile_segment_control_impact)
        setSupportActionBar(binding.impactToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.impactToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.impact
    }

    /**
     * Lazy, so the binding is inflated on first use in onCreate, even though it is declared below
     * it.
     */
    private val binding by lazy { ActivityImpactBinding.inflate(layoutInflater) }

    companion object Starter : DeeplinkStarter {

        fun start(context: Context) {
            startWithBackStack(context, MainActivityStarter.getIntent(context), getIntent(context))
        }

        /**
         * The URI's contents are ignored; every link this starter accepts opens the same screen.
         */
        override fun start(context: Context, deeplinkUri: Uri) {
            start(context)
        }

        /**
         * Matches when any path segment equals the constant, wherever it sits in the path, so both
         * /impact and /profile/impact are accepted.
         */
        override fun canHandle(deeplinkUri: Uri) = PATH in deeplinkUri.pathSegments

        fun getIntent(context: Context) = Intent(context, ImpactActivity::class.java)

        private const val PATH = "impact"
    }
}
