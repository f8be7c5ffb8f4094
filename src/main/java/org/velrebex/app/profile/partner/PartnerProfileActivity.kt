/*
 * Shows one partner's profile, identified by an id that arrives as an intent extra and is kept in
 * the saved state bundle across recreation. On create, the activity inflates its layout, sets up
 * the toolbar, resolves the id and asks the injected presenter to load it. The showProfile and
 * showRetry methods fill the nested profile layout or show an error whose action restarts loading
 * with the same id.
 */
package org.velrebex.app.profile.partner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.velrebex.app.profile.friend.BaseScreenActivity
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityPartnerProfileBinding
import org.velrebex.app.databinding.LayoutPartnerProfileBinding
import org.velrebex.app.main.MainActivity
import org.velrebex.core.analytics.ScreenName

/**
 * The same key names the launch extra and the saved state entry, so setProfileId reads either
 * source with it.
 */
private const val IntentExtraProfileId = "profileId"

@AndroidEntryPoint(BaseScreenActivity::class)
class PartnerProfileActivity : PartnerProfileView, Hilt_PartnerProfileActivity() {

    @Inject lateinit var presenter: PartnerProfilePresenter
    private lateinit var profileId: String

    private val binding: ActivityPartnerProfileBinding by lazy { ActivityPartnerProfileBinding.inflate(layoutInflater) }
    /**
     * Bound lazily to the view inside profileContentView, so it is first created in the
     * showProfile callback.
     */
    private val profileBinding: LayoutPartnerProfileBinding by lazy {
        LayoutPartnerProfileBinding.bind(binding.profileContentView.bindingView)
    }

    companion object Starter {
        fun start(context: Context, profileId: String, withMainBackStack: Boolean = false) {
            val intent = Intent(context, PartnerProfileActivity::class.java).apply {
                putExtra(IntentExtraProfileId, profileId)
            }
            // MainActivity is placed beneath this screen in a rebuilt task, so finishing the
            // screen lands on the main screen rather than on the caller.
            if (withMainBackStack) {
                TaskStackBuilder.create(context)
                    .run {
                        addNextIntent(Intent(context, MainActivity::class.java))
                        addNextIntent(intent)
                        startActivities()
                    }
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setActionBar()
        // Must run before presenter.start, because reading the lateinit profileId before it is set
        // throws.
        setProfileId(savedInstanceState)
        presenter.start(profileId)
    }

    private fun setActionBar() {
        title = getTranslation(R.string.navbar_profile)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up only finishes, returning to whatever activity sits below, which is MainActivity when
        // the screen was started with the main back stack.
        finish()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(IntentExtraProfileId, profileId)
        super.onSaveInstanceState(outState)
    }

    private fun setProfileId(savedInstanceState: Bundle?) {
        // A launch without the extra, or a restored bundle without the key, fails here with a
        // NullPointerException.
        profileId = if (savedInstanceState == null) {
            intent.getStringExtra(IntentExtraProfileId)!!
        } else {
            savedInstanceState.getString(IntentExtraProfileId)!!
        }
    }

    override fun showProfile(profileUiModel: PartnerProfileUiModel) {
        binding.profileContentView.showContent {
            profileBinding.setData(profileUiModel)
        }
    }

    override fun showRetry() {
        binding.profileContentView.showError {
            presenter.start(profileId)
        }
    }

    override val screenName: ScreenName
        get() = ScreenName.PartnerProfile
}
