/*
 * Shows a static onboarding screen for one piece of content. start launches it with the content id
 * as an intent extra and a fade transition. onCreate reads the id back, from saved state after
 * recreation or else from the intent, sets up the toolbar and images, and then marks the content
 * as seen through analytics. onSaveInstanceState writes the id out again so a recreated activity
 * reports the same content.
 */
package org.velrebex.app.impact.scopedetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityScopeDetailBinding
import org.velrebex.app.ui.displayTitleWhenCollapsed
import org.velrebex.app.utils.loadResource
import org.velrebex.core.analytics.STMAnalytics
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.images.ImageResource
import org.velrebex.core.misc.util.image.ImageFormat

@AndroidEntryPoint(org.velrebex.app.profile.friend.BaseScreenActivity::class)
class ScopeDetailActivity : Hilt_ScopeDetailActivity() {

    companion object {

        /**
         * One key serves both the intent extra and the saved-state entry, so setContentId reads
         * either source by the same name.
         */
        private const val CONTENT_ID = "contentId"

        fun start(context: Context, contentId: String) {
            val starter = Intent(context, ScopeDetailActivity::class.java).apply {
                this.putExtra(CONTENT_ID, contentId)
            }
            // The fade animations replace the default window transition for this launch only.
            context.startActivity(
                starter,
                ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    R.anim.fade_in,
                    R.anim.fade_out
                ).toBundle()
            )
        }
    }

    /**
     * Lazy because layoutInflater needs the activity to be attached; it is first accessed in
     * onCreate through setContentView.
     */
    private val binding: ActivityScopeDetailBinding by lazy {
        ActivityScopeDetailBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var stmAnalytics: STMAnalytics

    private var contentId: String = ""

    override val screenName: ScreenName
        get() = ScreenName.ScopeDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before markContentAsSeen so the analytics call receives the real id rather than
        // the field's initial value.
        setContentId(savedInstanceState)

        setupToolbar()
        setupViews()

        stmAnalytics.markContentAsSeen(contentId)
    }

    private fun setupViews() {
        with(binding) {
            // The title text is shown only while the app bar is collapsed.
            scopeAppBarLayout.displayTitleWhenCollapsed(
                getTranslation(R.string.subscription_scope_onboarding_title)
            )

            // All five images come from bundled resources and are loaded as JPEG.
            scopeOnboardingImage.loadResource(
                imageResource = ImageResource.SUBSCRIPTION_IMPACT_ONBOARDING_HEADER,
                format = ImageFormat.JPEG
            )

            cbtImage.loadResource(
                imageResource = ImageResource.SUBSCRIPTION_IMPACT_ONBOARDING_CBT_CONCEPT,
                format = ImageFormat.JPEG
            )

            cardLoadImage.loadResource(
                imageResource = ImageResource.SUBSCRIPTION_IMPACT_ONBOARDING_CARD_LOAD,
                format = ImageFormat.JPEG
            )

            familyImage.loadResource(
                imageResource = ImageResource.SUBSCRIPTION_IMPACT_ONBOARDING_BENEFICIARY_PURCHASE,
                format = ImageFormat.JPEG
            )

            cardChargeImage.loadResource(
                imageResource = ImageResource.SUBSCRIPTION_IMPACT_ONBOARDING_CARD_CHARGE,
                format = ImageFormat.JPEG
            )
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Closes the screen instead of navigating to a parent activity; returning true marks the up
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setContentId(savedInstanceState: Bundle?) {
        // A fresh launch takes the id from the intent, so the intent must carry the extra that
        // start adds; without it the non-null assertion throws.
        contentId = if (savedInstanceState == null) {
            intent.getStringExtra(CONTENT_ID)!!
        } else {
            savedInstanceState.getString(CONTENT_ID, "")!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before the super call so a recreated instance can restore the id without relying
        // on the intent.
        outState.putString(CONTENT_ID, contentId)
        super.onSaveInstanceState(outState)
    }
}
