/*
 * Shows one achievement's details. Callers open the screen through start, which stores the
 * achievement id as an intent extra. The view model is created lazily by stmViewModels, which gets
 * the content view and uses handleUiModel as the callback for each UI model it delivers.
 * handleUiModel binds that model to the content layout. A tap on a profile opens that friend's
 * profile, and a share action opens a share dialog. The toolbar serves as the action bar, and its
 * navigation button finishes the activity.
 */
package org.velrebex.app.newachievement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.core.showSnackBar
import org.velrebex.android.view.databinding.ActivityNewAchievementDetailsBinding
import org.velrebex.android.view.newachievement.NewAchievementDetailsUiModel
import org.velrebex.android.view.newachievement.setData
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.analytics.AnalyticsScreen
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.profile.friend.FriendProfileActivity
import org.velrebex.app.sharing.ShareManager
import org.velrebex.app.viewmodel.stmViewModels

/**
 * The intent extra key under which start stores the achievement id.
 */
const val ACHIEVEMENT_ID = "achievementid"

@AndroidEntryPoint(BaseActivity::class)
class NewAchievementDetailsActivity : Hilt_NewAchievementDetailsActivity(), AnalyticsScreen {

    @Inject
    lateinit var shareManager: ShareManager
    /**
     * Lazy, so inflation happens only after the activity exists. onCreate triggers it first
     * through setContentView, and the view model's contentView lambda reuses the same instance.
     */
    val binding by lazy { ActivityNewAchievementDetailsBinding.inflate(layoutInflater) }
    private val viewModel: NewAchievementDetailsViewModel by stmViewModels(
        contentView = { binding.achievementsContentView },
        uiHandler = ::handleUiModel
    )

    override val screenName: ScreenName
        get() = ScreenName.achievementDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupActionBar()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.achievementDetailsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A single space keeps the toolbar title visually blank.
        supportActionBar?.title = " "
        binding.achievementDetailsToolbar.setNavigationOnClickListener { finish() }
    }

    private fun handleUiModel(uiModel: NewAchievementDetailsUiModel) {
        // The trailing lambda runs with the image URI and share text whenever the user asks to
        // share.
        binding.contentLayout.setData(uiModel, onProfileClick = ::onProfileClick) { imageUri, shareText ->
            ShareAchievementDialogFragment.newInstance(
                imageUri,
                shareText
            ).also {
                // show commits its fragment transaction asynchronously, so a listener set right
                // after it is attached before the dialog runs.
                it.show(supportFragmentManager, null)
                it.setShareImageErrorListener {
                    // Any failure to share the image appears as a generic translated error
                    // snackbar on the root view.
                    binding.root.showSnackBar(getTranslation(R.string.general_error_text))
                }
            }
        }
    }

    private fun onProfileClick(profileId: String) {
        FriendProfileActivity.start(this, profileId)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, achievementId: String) {
            // apply makes this the new intent, so the id is attached before the activity is
            // started from the given context.
            Intent(context, NewAchievementDetailsActivity::class.java).apply {
                putExtra(ACHIEVEMENT_ID, achievementId)
                context.startActivity(this)
            }
        }
    }
}
