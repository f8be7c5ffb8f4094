/*
 * Shows the details of one challenge, opened either by a direct call or by a deeplink. The
 * companion starter puts the challenge id into the intent, and onCreate reads that id back from
 * saved state or the intent before handing it to the injected presenter. The presenter then calls
 * showChallengeUi or showError through ChallengeView. The shown model's social share is kept so
 * that the toolbar share action can pass it back to the presenter.
 */
package org.velrebex.app.challenge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.challenge.create.CreateChallengeActivity
import org.velrebex.app.challenge.ui.setData
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityChallengeBinding
import org.velrebex.app.databinding.LayoutChallengeBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.ui.displayTitleWhenCollapsed
import org.velrebex.app.utils.load
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ChallengeActivity : Hilt_ChallengeActivity(), ChallengeView {

    companion object Starter : DeeplinkStarter {

        private const val CHALLENGE_ID_EXTRA = "challengeId"

        const val DEEPLINK_HOST = "challenges"

        /**
         * For deeplinks, the main screen intent is passed to startWithBackStack along with this
         * one. Otherwise only this activity is launched on top of the caller.
         */
        fun start(challengeId: String, activity: Context, fromDeepLink: Boolean = false) {
            val mainActivityIntent = MainActivityStarter.getIntent(activity)
            val challengeActivityIntent = Intent(activity, ChallengeActivity::class.java)
            challengeActivityIntent.putExtra(CHALLENGE_ID_EXTRA, challengeId)
            if (fromDeepLink) {
                startWithBackStack(activity, mainActivityIntent, challengeActivityIntent)
            } else {
                activity.startActivity(challengeActivityIntent)
            }
        }

        override fun start(context: Context, deeplinkUri: Uri) {
            // The id is the last path segment up to its first underscore, so a path ending in
            // abc123_my-run gives abc123. A segment with no underscore is used whole.
            start(deeplinkUri.pathSegments.last().substringBefore("_"), context, fromDeepLink = true)
        }

        /**
         * Only the first path segment is compared with DEEPLINK_HOST, so the URI's authority plays
         * no part in the match.
         */
        override fun canHandle(deeplinkUri: Uri) = deeplinkUri.pathSegments.firstOrNull() == DEEPLINK_HOST
    }

    @Inject
    lateinit var presenter: ChallengePresenter

    private val binding by lazy { ActivityChallengeBinding.inflate(layoutInflater) }

    /**
     * Binds the layout already inside contentStateView instead of inflating a new one, and does so
     * on first access only.
     */
    private val challengeBinding by lazy { LayoutChallengeBinding.bind(binding.contentStateView.bindingView) }

    /**
     * Stays null until content is shown, so the share action does nothing before the first
     * successful load.
     */
    private var socialShare: SocialShare? = null

    /**
     * Read by onSaveInstanceState, the edit action and the error retry, so it must be assigned in
     * onCreate before any of them runs.
     */
    private lateinit var challengeId: String

    override fun getScreenName() = ScreenName.ChallengeDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setUpToolbar()
        // Must run before presenter.start, because reading the lateinit id before assignment
        // throws UninitializedPropertyAccessException.
        setChallengeId(savedInstanceState)
        presenter.start(challengeId)
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.challengeToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so that recreation reads the id from the bundle instead of depending on the
        // intent.
        outState.putString(CHALLENGE_ID_EXTRA, challengeId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share item is handled here, but the call still falls through to super, which decides
        // the returned value.
        if (item.itemId == R.id.action_share) socialShare?.let { share -> presenter.share(share) }
        return super.onOptionsItemSelected(item)
    }

    private fun setChallengeId(savedInstanceState: Bundle?) {
        challengeId = when (savedInstanceState) {
            // A missing extra throws a NullPointerException here. The starter always puts one in.
            null -> intent.getStringExtra(CHALLENGE_ID_EXTRA)!!
            else -> savedInstanceState.getString(CHALLENGE_ID_EXTRA)!!
        }
    }

    override fun showChallengeUi(uiModel: ChallengeUiModel) {
        binding.challengeImage.load(url = uiModel.imageUrl, format = ImageFormat.JPEG)
        binding.challengeName.text = uiModel.name
        binding.appBar.displayTitleWhenCollapsed(uiModel.name)

        binding.contentStateView.showContent {
            socialShare = uiModel.socialShare

            // The private notice is shown only when the challenge is not publicly visible.
            if (uiModel.publiclyVisible) binding.privateTextView.gone() else binding.privateTextView.visible()
            if (uiModel.showCampaignUnavaliable) challengeBinding.campaignNotAvailableText.visible()
            else challengeBinding.campaignNotAvailableText.gone()

            challengeBinding.descriptionText.text = uiModel.description
            // The case-sensitive placeholder is swapped for the campaign caption, so a template
            // like "Supports {supportedGoal}" with caption Clean Water reads "Supports Clean
            // Water".
            challengeBinding.goalText.text = getTranslation(R.string.challenge_details_goal)
                .replace(oldValue = "{supportedGoal}", newValue = uiModel.campaignCaption, ignoreCase = false)
            challengeBinding.goalText.setOnClickListener {
                CampaignActivity.start(this, uiModel.campaignId)
            }
            challengeBinding.progressLayout.setData(uiModel.challengeProgress)
            challengeBinding.supportersLayout.setData(uiModel.supporters)
            challengeBinding.creatorLayout.setData(uiModel.challengeCreator)
            challengeBinding.progressBarLayout.setData(uiModel.progressBar)

            // The listener is attached whatever the flags say, and showDonate decides below
            // whether the button can be seen.
            binding.giveCta.setOnClickListener {
                DonationSelectionActivity.start(
                    context = this@ChallengeActivity,
                    campaign = uiModel.campaignId,
                    challengeId = uiModel.challengeId,
                )
            }

            if (uiModel.showEdit) {
                binding.editCta.setOnClickListener {
                    // This passes the activity's own challengeId, not the id carried in the model.
                    CreateChallengeActivity.startEdit(
                        context = this@ChallengeActivity,
                        challengeId = challengeId,
                        input = uiModel.challengeInput,
                    )
                    FirebaseAnalyticsService.track(AnalyticsEvent.CHALLENGE_EDIT)
                }
            } else binding.editCta.gone()

            if (uiModel.showDonate) binding.giveCta.visible() else binding.giveCta.gone()

            // The container is hidden only when both actions are off. For example, showEdit false
            // with showDonate true keeps it visible.
            if (!uiModel.showEdit && !uiModel.showDonate) binding.ctaContainer.gone() else binding.ctaContainer.visible()
        }
    }

    override fun showError(throwable: Throwable) {
        binding.contentStateView.showError {
            // Retry runs the presenter again with the same id, launched in lifecycleScope so that
            // it is tied to this activity's lifecycle.
            lifecycleScope.launch { presenter.start(challengeId) }
        }
    }
}
