/*
 * Shows an invite link built from the user's locale and a token, and lets the user copy it or open
 * a share flow. The token arrives as an intent extra and is kept across recreation through the
 * saved state bundle. It must be set before the link coroutine and the share id use it. Copying
 * writes the displayed text to the clipboard, marks content shared under the token-based id and
 * tracks an event. The companion starter builds the launch intents, optionally with the main
 * screen beneath, and routes deeplinks whose first path segment matches.
 */
package org.velrebex.app.invitefriends

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageResource
import org.velrebex.android.image.loadResource
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.core.showSuccessSnackBar
import org.velrebex.app.R
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsParameter
import org.velrebex.app.analytics.AnalyticsScreen
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.databinding.ActivityInviteFriendsBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.sharing.ShareManager
import org.velrebex.app.user.UserManager

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class InviteFriendsActivity : Hilt_InviteFriendsActivity(), AnalyticsScreen {

    /**
     * Set once in setTokenId during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adjustToken: String

    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var shareManager: ShareManager

    @Inject
    lateinit var userManager: UserManager

    override val screenName: ScreenName
        get() = ScreenName.shareLanding

    /**
     * Starts as a prefix, and setTokenId appends the token, so token "abc" gives "t_invite_abc".
     */
    private var socialShareId = "t_invite_"

    private val binding by lazy { ActivityInviteFriendsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the transparent light status bar applies from the first
        // frame; content then draws behind the system bars.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Because content is edge-to-edge, the root is padded by the navigation bar inset so the
        // buttons stay clear of it.
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
        // Must run before setTextInviteUrl, which reads adjustToken inside its coroutine.
        setTokenId(savedInstanceState)
        setTextInviteUrl()
        binding.imgConnect.loadResource(ImageResource.FACEBOOK_CONNECT, ImageFormat.PNG)
        setClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets setTokenId restore the token from the bundle after recreation instead of reading
        // the intent.
        outState.putString(TOKEN_VALUE_EXTRA, adjustToken)
    }

    private fun setTextInviteUrl() {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                val userLocale = userManager.getUser().locale
                // With locale "en" and token "abc" the result is the base URL plus
                // ?hl=en&adjust_t=abc, with each value URL-encoded by the builder.
                val urlUri = Uri.parse("https://invite.example/")
                    .buildUpon()
                    .appendQueryParameter("hl", userLocale)
                    .appendQueryParameter("adjust_t", adjustToken)
                    .build()
                binding.shareText.text = urlUri.toString()
            } catch (e: Exception) {
                STMLog.error("Unable to load user hash", e)
            }
        }
    }

    private fun setTokenId(savedInstanceState: Bundle?) {
        adjustToken = if (savedInstanceState == null) {
            // The !! makes a launch without the extra fail with NullPointerException; start always
            // puts it.
            intent.getStringExtra(TOKEN_VALUE_EXTRA)!!
        } else {
            savedInstanceState.getString(TOKEN_VALUE_EXTRA)!!
        }
        socialShareId = "$socialShareId$adjustToken"
    }

    private fun setClickListeners() {
        binding.closeCta.setOnClickListener { finish() }
        binding.shareCopyCta.setOnClickListener { addCopyAndMarkContentShared() }
        binding.shareCta.setOnClickListener { openSocialShare() }
    }

    private fun addCopyAndMarkContentShared() {
        // Copies the text currently shown, so a tap before the link is built copies the layout's
        // text.
        val clip = ClipData.newPlainText("{inviteUrl}", binding.shareText.text)

        clipboardManager.setPrimaryClip(clip)

        binding.root.showSuccessSnackBar(getTranslation(R.string.social_share_copied_text))

        // Keyed by socialShareId, so each token is marked separately.
        shareManager.markContentShared(socialShareId)

        AnalyticsService.track(AnalyticsEvent.ShareLandingCopy)
    }

    private fun openSocialShare() {
        shareManager.shareApp()

        AnalyticsService.track(
            AnalyticsEvent.SocialShare,
            AnalyticsParameter.Count(0)
        )
    }

    companion object Starter : DeeplinkStarter {

        private const val DEEPLINK_HOST = "invite"
        private const val TOKEN_VALUE_EXTRA = "adjust"
        private const val TOKEN_DEFAULT_VAL = "vrc4uxe"
        private const val TOKEN = "token"

        fun start(token: String, activity: Context, createStack: Boolean = false) {
            // The main screen intent comes first and the invite screen last, so when the stack is
            // created, back from the invite screen leads to the main screen.
            val intents = arrayOf(
                MainActivityStarter.getIntent(activity),
                Intent(activity, InviteFriendsActivity::class.java).apply {
                    putExtra(TOKEN_VALUE_EXTRA, token)
                }
            )

            if (createStack) {
                startWithBackStack(activity, *intents)
            } else {
                // Without a stack, only the invite intent is started, on top of the caller.
                activity.startActivity(intents.last())
            }
        }

        override fun start(context: Context, deeplinkUri: Uri) {
            // Reads the "token" query parameter, so "token=abc" yields "abc"; a URI
            // without that parameter falls back to TOKEN_DEFAULT_VAL.
            val token = deeplinkUri.getQueryParameter(TOKEN) ?: TOKEN_DEFAULT_VAL
            start(token, context, true)
        }

        override fun canHandle(deeplinkUri: Uri): Boolean {
            // Only the first path segment is compared, so the URI host plays no part; a path of
            // "/invite/x" matches.
            return deeplinkUri.pathSegments.firstOrNull() == DEEPLINK_HOST
        }
    }
}
