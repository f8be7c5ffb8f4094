/*
 * Hosts the profile screen: the activity inflates its layout, applies edge-to-edge insets and
 * places a ProfileFragment in its container. The companion Starter opens it either directly or
 * from a deeplink whose first path segment is profile. The deeplink route puts the main activity
 * beneath it in the back stack, so going back returns there.
 */
package org.velrebex.app.newprofile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import org.velrebex.android.view.databinding.ActivityProfileBinding
import org.velrebex.app.R
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.payments.PaymentActivity

@AndroidEntryPoint(PaymentActivity::class)
class UserProfileActivity: Hilt_UserProfileActivity() {
    val isLightStatus: Boolean = false

    companion object Starter: DeeplinkStarter {

        private const val PROFILE_PATH = "profile"

        fun start(context: Context) {
            context.startActivity(getIntent(context))
        }

        /**
         * The URI is not read here; every handled deeplink opens the same screen, stacked over the
         * main activity.
         */
        override fun start(context: Context, deeplinkUri: Uri) {
            startWithBackStack(
                context,
                MainActivityStarter.getIntent(context),
                getIntent(context)
            )
        }

        override fun canHandle(deeplinkUri: Uri): Boolean {
            // Checks the first path segment; a URI with an empty path is not handled.
            return deeplinkUri.pathSegments.firstOrNull()?.equals(PROFILE_PATH, ignoreCase = true) == true
        }

        fun getIntent(context: Context) =
            Intent(context, UserProfileActivity::class.java)
    }

    val startFragmentName: Nothing? = null
    val provideFragmentContainerId = R.id.fragmentContainer
    /**
     * Inflated on first access, which happens in setContentView inside onCreate.
     */
    private val binding by lazy { ActivityProfileBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so the window is set up before any
        // content is attached.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(0))
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setUpViewInSetter()
        setProfileFragment()
    }

    // Pads the root view for the navigation bars
    private fun setUpViewInSetter() {
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding(false)
            }
        }
    }

    private fun setProfileFragment() {
        // replace clears whatever fragment the container already holds.
        supportFragmentManager.beginTransaction().replace(R.id.profileFragmentContainer, ProfileFragment.newInstance(true)).commit()
    }

}
