/*
 * Shows the user's achievements in a grid inside a content view that switches between loading,
 * error and content states, driven by an injected presenter through the AchievementsView
 * callbacks. The presenter is started once in onCreate and again whenever the user retries from
 * the error state. Tapping a grid item opens the details screen for that achievement id. The
 * companion starts the screen either directly or from a deep link, in which case the main screen
 * is placed underneath it.
 */
package org.velrebex.app.achievements

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.AchievementsActivityBinding
import org.velrebex.app.databinding.LayoutAchivementsBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.profile.achievement.AchievementDetailsActivity
import org.velrebex.core.analytics.ScreenName

@AndroidEntryPoint(BaseActivity::class)
class AchievementsActivity : Hilt_AchievementsActivity(), AchievementsView {

    @Inject
    lateinit var presenter: AchievementsPresenter

    private val binding by lazy { AchievementsActivityBinding.inflate(layoutInflater) }
    /**
     * Bound lazily from the view of the already inflated content view, so it must not be read
     * before binding.root has been created.
     */
    internal val achievementsBinding: LayoutAchivementsBinding by lazy {
        LayoutAchivementsBinding.bind(binding.achievementsContentView.bindingView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setUpToolBar()

        // Started only after the layout is set, so any view callback the presenter makes can reach
        // the bound views.
        presenter.start()
    }

    override fun getScreenName(): ScreenName = ScreenName.AcheivementCollection

    private fun setUpToolBar() {
        setSupportActionBar(binding.achievementsToolbar)
        supportActionBar?.title = getTranslation(R.string.profile_section_achievements_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun showRetry() {
        // The error state's retry action restarts the presenter, which repeats the whole load.
        binding.achievementsContentView.showError { presenter.start() }
    }

    override fun showAchievements(achievements: List<AchievementUIModel>) {
        binding.achievementsContentView.showContent {
            // A new adapter replaces any earlier one on every call; each item click passes its
            // achievement id to the details screen.
            achievementsBinding.achievementsGrid.adapter = AchievementsAdapter(achievements) { achievementId ->
                AchievementDetailsActivity.start(this, achievementId)
            }
        }
    }

    override fun showLoading() {
        binding.achievementsContentView.showLoading()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is the up arrow enabled in setUpToolBar; it simply closes this screen, and
            // every other item falls through to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object Starter : DeeplinkStarter {
        private const val ACHIEVEMENTS_PATH = "achievements"

        fun start(context: Context) {
            val intent = Intent(context, AchievementsActivity::class.java)
            context.startActivity(intent)
        }


        /**
         * The deep link's path and query are ignored; the main screen intent goes ahead of this
         * screen's intent so that going back lands on the main screen.
         */
        override fun start(context: Context, deeplinkUri: Uri) {
            startWithBackStack(
                context,
                MainActivityStarter.getIntent(context),
                Intent(context, AchievementsActivity::class.java)
            )
        }

        override fun canHandle(deeplinkUri: Uri): Boolean {
            // Only the first path segment is checked, so a path of achievements/42 is also
            // accepted, while an empty path gives null and is rejected.
            return deeplinkUri.pathSegments.firstOrNull() == ACHIEVEMENTS_PATH
        }
    }
}
