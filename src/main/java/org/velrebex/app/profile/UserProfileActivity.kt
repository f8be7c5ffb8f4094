/*
 * Hosts the user's own profile screen and starts it either directly or from a deep link whose path
 * is exactly /users/me. On first creation it puts a new UserProfileFragment into the container.
 * After a recreation the fragment manager restores the fragment that was already there. The
 * companion acts as the DeeplinkStarter for this screen, and the activity reports the Profile
 * screen name.
 */
package org.velrebex.app.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.core.analytics.ScreenName

@AndroidEntryPoint(BaseActivity::class)
class UserProfileActivity : Hilt_UserProfileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        // This is skipped when state is restored, because the fragment manager brings back the
        // saved fragment itself and replacing it would throw away that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.userProfileFragmentContainer, UserProfileFragment.newInstance())
                .commit()
        }
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.Profile
    }

    companion object Starter : DeeplinkStarter {
        private const val PROFILE_PATH = "/users/me"

        override fun startWithBackStack(context: Context, vararg intents: Intent) {
            super.startWithBackStack(context, *intents)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, UserProfileActivity::class.java))
        }

        override fun start(context: Context, deeplinkUri: Uri) {
            // The URI's contents are ignored, so every accepted link opens the same own-profile
            // screen.
            start(context)
        }

        override fun canHandle(deeplinkUri: Uri): Boolean {
            val path = deeplinkUri.path ?: return false
            // The whole path must equal "/users/me" exactly and case-sensitively; host and query
            // are not checked.
            return path.equals(other = PROFILE_PATH, ignoreCase = false)
        }
    }
}
