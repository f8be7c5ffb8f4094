/*
 * Shows another user's profile. onCreate inflates the layout, sets up the toolbar, resolves the
 * profile id and hands it to the presenter, which answers through showProfile or showRetry. The id
 * is saved in onSaveInstanceState so a recreated activity loads the same profile, and retry
 * restarts the presenter with that id. The companion object opens the screen either directly or,
 * for deep links, on top of MainActivity so that going back leads to the main screen.
 */
package org.velrebex.app.profile.friend

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.TaskStackBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityFriendprofileBinding
import org.velrebex.app.databinding.LayoutOtherProfileBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivity
import org.velrebex.core.analytics.ScreenName

@AndroidEntryPoint(BaseScreenActivity::class)
class FriendProfileActivity : Hilt_FriendProfileActivity(), FriendProfileView {

    @Inject lateinit var presenter: FriendProfilePresenter

    private val binding by lazy { ActivityFriendprofileBinding.inflate(layoutInflater) }
    /**
     * Bound to the view inside profileContentView, so it needs binding inflated first; being lazy,
     * it is only created on the first showProfile call.
     */
    private val profileBinding by lazy {
        LayoutOtherProfileBinding.bind(
            binding.profileContentView.bindingView,
        )
    }
    private lateinit var profileId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setActionBar()
        // Has to run before presenter.start and before anything else reads profileId, because the
        // lateinit field throws if read before it is assigned.
        setProfileId(savedInstanceState)
        presenter.start(profileId)
    }

    private fun setActionBar() {
        title = getTranslation(R.string.navbar_profile)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back by setProfileId when the activity is recreated, instead of the intent extra.
        outState.putString(PROFILE_ID, profileId)
        super.onSaveInstanceState(outState)
    }

    // Taken from the launching intent on first start, from the saved state when recreated
    private fun setProfileId(savedInstanceState: Bundle?) {
        profileId = if (savedInstanceState == null)
            // The !! throws if the activity is launched without the extra; Starter.start always
            // puts it.
            intent.getStringExtra(PROFILE_ID)!!
        else
            savedInstanceState.getString(PROFILE_ID)!!
    }

    override fun showRetry() {
        // The retry action runs presenter.start again with the same id.
        binding.profileContentView.showError { presenter.start(profileId) }
    }

    override fun showProfile(profileUiModel: FriendProfileUiModel) {
        binding.profileContentView.showContent { profileBinding.setData(profileUiModel) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like back; super's result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override val screenName: ScreenName
        get() = ScreenName.FriendProfile

    companion object Starter : DeeplinkStarter {
        private const val PROFILE_ID = "profileId"

        fun start(context: Context, profileId: String, asDeeplink: Boolean = false) {
            val profileIntent = Intent(context, FriendProfileActivity::class.java).apply {
                putExtra(PROFILE_ID, profileId)
            }

            if (asDeeplink) {
                val mainIntent = Intent(context, MainActivity::class.java)
                // Builds the stack MainActivity then profile, so back from a deep-linked profile
                // lands on the main screen.
                TaskStackBuilder.create(context).run {
                    addNextIntent(mainIntent)
                    addNextIntent(profileIntent)
                    startActivities()
                }
            } else {
                context.startActivity(profileIntent)
            }
        }

        override fun start(context: Context, deeplinkUri: Uri) {
            // The second path segment is the id, e.g. "/users/42" gives "42"; "/users" alone opens the
            // main screen.
            val profileId = deeplinkUri.pathSegments.getOrNull(1)
                ?: return context.startActivity(Intent(context, MainActivity::class.java))
            val asDeeplink = true
            start(context, profileId, asDeeplink)
        }

        override fun canHandle(deeplinkUri: Uri): Boolean {
            // "/users/42" is accepted, but any path beginning "/users/me" is rejected, which also
            // covers e.g. "/users/meals"; path!! throws if the uri has no path.
            return deeplinkUri.path!!.startsWith("/users/me").not() &&
                deeplinkUri.pathSegments.firstOrNull() == "users"
        }

        /**
         * Delegates to the DeeplinkStarter default implementation.
         */
        override fun startWithBackStack(context: Context, vararg intents: Intent) =
            super<DeeplinkStarter>.startWithBackStack(context, *intents)
    }
}
