/*
 * Shows one achievement: its name, badge image, HTML description, progress ring, either a step
 * count or an unlock date and text, and a list of featured friend profiles. onCreate resolves the
 * achievement id before calling presenter.start, and the presenter then drives the screen through
 * the view callbacks showAchievement, showProgress, hideProgress and showRetry. The share data
 * from the last model is kept so the share menu item can hand it back to the presenter. The id is
 * written to the saved state so a recreated activity reloads the same achievement.
 */
package org.velrebex.app.profile.achievement

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.achievements.AchievementUIModel
import org.velrebex.app.achievements.hasProgress
import org.velrebex.app.databinding.ActivityAchievementDetailsBinding
import org.velrebex.app.profile.adapter.FeaturedUserAdapter
import org.velrebex.app.profile.friend.FriendProfileActivity
import org.velrebex.app.utils.showErrorSnackbar
import org.velrebex.app.utils.load
import org.velrebex.app.utils.toTimeAgo
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.user.friend.FriendProfile

@AndroidEntryPoint(BaseActivity::class)
class AchievementDetailsActivity : Hilt_AchievementDetailsActivity(), AchievementDetailsView {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later view
     * callback uses this same binding.
     */
    private val binding: ActivityAchievementDetailsBinding by lazy {
        ActivityAchievementDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the first showAchievement call, and the share menu item does nothing until
     * then.
     */
    private var shareData: SocialShare? = null
    @Inject lateinit var presenter: AchievementDetailsPresenter
    /**
     * Read by presenter.start, showRetry and refresh, so reading it before setAchievementId runs
     * throws an UninitializedPropertyAccessException.
     */
    lateinit var achievementId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must come before presenter.start below, because that call reads achievementId.
        setAchievementId(savedInstanceState)
        setupActionBar()
        presenter.start(achievementId)
    }

    // Takes the id from the saved state when restoring, otherwise from the launch intent
    private fun setAchievementId(savedInstanceState: Bundle?) {
        achievementId = if (savedInstanceState == null) {
            // The !! throws if the activity was launched without this extra, while the companion
            // start() always supplies it.
            intent.getStringExtra(ACHIEVEMENT_ID)!!
        } else {
            savedInstanceState.getString(ACHIEVEMENT_ID)!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ACHIEVEMENT_ID, achievementId)
        super.onSaveInstanceState(outState)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.achievementDetailToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun showAchievement(uiModel: AchievementDetailUiModel) {
        shareData = uiModel.socialShareData
        showAchievementDetails(uiModel)
        showBadgeProgress(uiModel.achievementUiModel)
        showFeaturedProfile(uiModel.featuredProfiles)
    }

    private fun showAchievementDetails(model: AchievementDetailUiModel) {
        binding.achievementDetailsTextView.text = model.achievementUiModel.name
        binding.achievementBadge.load(model.achievementUiModel.imageUrl, ImageFormat.PNG)
        ViewUtils.setHtml(binding.details.achievementDescription, model.achievementUiModel.description)
        // Only a finished achievement shows the unlock date and text; anything else shows
        // a step count.
        if (model.achievementUiModel.currentSteps >= model.achievementUiModel.totalSteps) {
            showAchievementLastUpdate(model)
        } else {
            showAchievementSteps(model.achievementUiModel)
        }
    }

    private fun showBadgeProgress(model: AchievementUIModel) {
        // When hasProgress is false the bar is left untouched. Color.parseColor throws
        // IllegalArgumentException if the model's color string cannot be parsed.
        if (model.hasProgress()) {
            binding.progressBadge.max = model.totalSteps
            binding.progressBadge.setProgressCompat(model.currentSteps, true)
            binding.progressBadge.setIndicatorColor(Color.parseColor(model.color))
        }
    }

    private fun showAchievementSteps(model: AchievementUIModel) {
        binding.details.achievementLastUpdate.gone()
        binding.details.achievementUnlocked.gone()
        binding.details.achievementSteps.visible()
        // Shown as plain current over total, for example "3/5".
        binding.details.achievementSteps.text = "${model.currentSteps}/${model.totalSteps}"
    }

    private fun showAchievementLastUpdate(model: AchievementDetailUiModel) {
        binding.details.achievementLastUpdate.visible()
        binding.details.achievementUnlocked.visible()
        binding.details.achievementSteps.gone()
        // A null lastUpdate or unlocked text leaves the view showing whatever text it already had.
        model.achievementUiModel.lastUpdate?.let { lastUpdate ->
            binding.details.achievementLastUpdate.text = lastUpdate.toTimeAgo(this)
        }

        model.achievementUnlockedText?.let {
            ViewUtils.setHtml(binding.details.achievementUnlocked, it)
        }
    }

    private fun showFeaturedProfile(list: List<FriendProfile>) {
        if (list.isEmpty()) {
            binding.featuredProfileContainer.gone()
        } else {
            binding.featuredProfileContainer.visible()
            // A new adapter is built on each call, and a tapped row passes its user id to
            // onProfileClick.
            binding.friendsRecyclerView.adapter = FeaturedUserAdapter(list, ::onProfileClick)
        }
    }

    private fun onProfileClick(userId: String) {
        FriendProfileActivity.start(this, userId)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    override fun showRetry() {
        // The snackbar action reruns the full presenter.start with the same id.
        binding.progressBar.showErrorSnackbar {
            presenter.start(achievementId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the menu_team_details layout, whose action_share item is handled below.
        menuInflater.inflate(R.menu.menu_team_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sharing only happens once showAchievement has stored share data.
            R.id.action_share -> shareData?.let { presenter.share(it) }
            android.R.id.home -> finish()
        }

        // Returns super's result for every item, including ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun getScreenName() = ScreenName.AcheivementDetails

    /**
     * Reloads through the presenter's refresh path with the current id, instead of start.
     */
    fun refresh() {
        presenter.refresh(achievementId)
    }

    companion object {
        private const val ACHIEVEMENT_ID = "achievementid"

        @JvmStatic
        fun start(context: Context, achievementId: String) {
            val intent = Intent(context, AchievementDetailsActivity::class.java)
            intent.putExtra(ACHIEVEMENT_ID, achievementId)
            context.startActivity(intent)
        }
    }
}
