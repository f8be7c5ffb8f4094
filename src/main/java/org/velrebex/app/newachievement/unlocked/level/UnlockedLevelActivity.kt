/*
 * Shows the level-unlocked screen. Once the activity reaches CREATED, the view model is wired to
 * the content state view, and each level model it delivers is bound to the unlocked-level content
 * with call-to-action, close and share handlers. One lazily inflated binding is shared by
 * onCreate, the view model setup and showUiModel.
 */
package org.velrebex.app.newachievement.unlocked.level

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.core.showSnackBar
import org.velrebex.android.view.databinding.ActivityUnlockedLevelBinding
import org.velrebex.android.view.newachievements.AchievementsLevelUiModel
import org.velrebex.android.view.newachievements.unlocked.setData
import org.velrebex.app.R
import org.velrebex.app.analytics.AnalyticsScreen
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.newachievement.ShareAchievementDialogFragment
import org.velrebex.app.newachievements.NewAchievementsActivity
import org.velrebex.app.viewmodel.setUpViewModel

@AndroidEntryPoint(AppCompatActivity::class)
internal class UnlockedLevelActivity :
    Hilt_UnlockedLevelActivity(),
    AnalyticsScreen {

    private val viewModel: UnlockedLevelViewModel by viewModels()

    init {
        // Binds the view model to the content state view once the activity is created
        lifecycleScope.launch {
            // The block runs only once the lifecycle is at least CREATED, so contentStateView is
            // reached after onCreate has set the content view.
            lifecycle.withStateAtLeast(Lifecycle.State.CREATED) {
                viewModel.setUpViewModel(
                    binding.contentStateView,
                    ::showUiModel,
                    {}
                )
            }
        }
    }

    /**
     * Lazy, so whichever caller touches it first inflates it and every later use gets the same
     * view tree.
     */
    val binding: ActivityUnlockedLevelBinding by lazy {
        ActivityUnlockedLevelBinding.inflate(layoutInflater)
    }

    override val screenName: ScreenName = ScreenName.noneTrackable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * The call-to-action opens NewAchievementsActivity and finishes this screen, close only
     * finishes, and share opens a dialog with the given image and text.
     */
    private fun showUiModel(uiModel: AchievementsLevelUiModel) {
        binding.unlockLevelContent.setData(
            level = uiModel,
            ctaClick = {
                NewAchievementsActivity.start(this)
                finish()
            },
            closeClick = { finish() },
            shareClick = { image, shareText ->
                ShareAchievementDialogFragment.newInstance(image, shareText).apply {
                    show(supportFragmentManager, null)
                    setShareImageErrorListener {
                        // The qualified this is needed because inside apply the receiver is the
                        // dialog fragment, while the error snackbar belongs on this activity's
                        // root view.
                        this@UnlockedLevelActivity.binding.root.showSnackBar(
                            this@UnlockedLevelActivity.getTranslation(R.string.general_error_text)
                        )
                    }
                }
            }
        )
    }
}
