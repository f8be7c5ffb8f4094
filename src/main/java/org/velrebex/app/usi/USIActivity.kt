/*
 * Hosts the sign-in flow: it starts on the sign-in screen, can move to email verification or a
 * welcome screen, and ends by either sending a caller-supplied PendingIntent or returning a result
 * code to the launching activity. Callers start it through the companion in one of three ways: for
 * a result, with a PendingIntent extra, or through an activity-result contract that turns the code
 * into a Success or Cancelled outcome. The PendingIntent is read in onCreate and kept across
 * recreation, and navigateSuccess uses it to decide how the flow ends. Activity results are passed
 * on to the Google and Facebook login handlers.
 */
package org.velrebex.app.usi

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.R
import org.velrebex.app.auth.facebook.FacebookLoginHandler
import org.velrebex.app.auth.google.GoogleLoginHandler
import org.velrebex.app.usi.emailverification.EmailVerificationFragment
import org.velrebex.app.usi.signin.SignInFragment
import org.velrebex.app.usi.welcome.WelcomeFragment
import org.velrebex.core.analytics.ScreenName

@AndroidEntryPoint(STMActivity::class)
class USIActivity : Hilt_USIActivity(), USIView {

    companion object Starter {

        const val REQUEST_CODE = 900
        /**
         * Result code for an existing user's sign-in, kept apart from Activity.RESULT_OK, which
         * sign-up uses; the contract below counts both as success.
         */
        const val RESULT_OK_EXISTING_USER = 2

        const val PENDING_INTENT = "pendingIntent"

        fun start(context: Activity, requestCode : Int) {
            context.startActivityForResult(getIntent(context), requestCode)
        }

        /**
         * Launched without asking for a result; when the flow succeeds through navigateSuccess,
         * the activity sends this PendingIntent instead of setting a result.
         */
        fun startLoginFlow(context: Activity, pendingIntent: PendingIntent) {
            val intent = getIntent(context)
            intent.putExtra(PENDING_INTENT, pendingIntent)
            context.startActivity(intent)
        }

        fun startUsi(activity: Activity) {
            start(activity, REQUEST_CODE)
        }

        /**
         * Registers [fragment] for the flow's result: [SignInResult.Success] once the user signed in (new or
         * existing), else [SignInResult.Cancelled]. Register before the fragment starts; launch with null.
         */
        fun registerSignInListener(
            fragment: Fragment,
            onResult: (SignInResult.Outcome) -> Unit,
        ): ActivityResultLauncher<Unit?> =
            fragment.registerForActivityResult(object : ActivityResultContract<Unit?, SignInResult.Outcome>() {
                // The Unit? input carries nothing, so launching with null yields a plain intent
                // with no PendingIntent extra, and the flow answers by result code.
                override fun createIntent(context: Context, input: Unit?) = Intent(context, USIActivity::class.java)

                // Any other code, including RESULT_CANCELED when the user backs out, maps to
                // Cancelled; for example, code 2 from navigateForSignIn gives Success.
                override fun parseResult(resultCode: Int, intent: Intent?) =
                    if (resultCode == Activity.RESULT_OK || resultCode == RESULT_OK_EXISTING_USER) {
                        SignInResult.Success
                    } else {
                        SignInResult.Cancelled
                    }
            }, onResult)

        private fun getIntent(activity: Activity) = Intent(activity, USIActivity::class.java)
    }

    @Inject
    lateinit var googleLoginHandler: GoogleLoginHandler
    @Inject
    lateinit var facebookLoginHandler: FacebookLoginHandler

    /**
     * Non-null only when the activity was started by startLoginFlow; it makes the flow end by
     * sending this intent instead of calling setResult.
     */
    private var pendingIntent: PendingIntent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setData(savedInstanceState)
        setContentView(R.layout.activity_signin)

        // On recreation the fragment manager restores the current fragment itself, so adding one
        // again here would put a second sign-in screen in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                // Added without a back stack entry, so backStackEntryCount counts only the
                // verification and welcome screens pushed later.
                add(R.id.fragmentContainer, SignInFragment.newInstance(), "signInFragment")
                commit()
            }
        }
    }

    override fun onBackPressed() {
        // Going back from a nested screen ends the whole sign-in flow
        if(supportFragmentManager.backStackEntryCount > 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reads pendingIntent from the saved bundle after recreation, otherwise from the launch
     * intent's extra.
     */
    private fun setData(bundle: Bundle?) {
        pendingIntent = if (bundle == null) {
            intent.getParcelableExtra(PENDING_INTENT)
        } else {
            bundle.getParcelable(PENDING_INTENT)
        }
    }

    fun navigateForSignUp() {
        navigateSuccess(Activity.RESULT_OK)
    }

    /**
     * With a PendingIntent the caller's action fires and no result is set; otherwise resultCode
     * goes back to the launcher. Either way the activity finishes.
     */
    private fun navigateSuccess(resultCode: Int) {
        if(pendingIntent != null) {
            pendingIntent?.send()
        } else {
            setResult(resultCode, Intent())
        }
        finish()
    }

    override fun navigateForSignIn() {
        navigateSuccess(RESULT_OK_EXISTING_USER)
    }

    /**
     * Unlike navigateForSignIn, this sets the result directly and does not send pendingIntent even
     * when one was given.
     */
    override fun navigateExistingSubscriber() {
        setResult(RESULT_OK_EXISTING_USER, Intent())
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so a recreated activity still ends the flow the same way; setData reads it back.
        outState.putParcelable(PENDING_INTENT, pendingIntent)
        super.onSaveInstanceState(outState)
    }

    override fun openEmailVerification(email: String) {
        val fragment = supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.fragmentContainer, EmailVerificationFragment.newInstance(email), "emailVerificationTag")
            // Pushed on the back stack so that back returns to the previous screen and
            // onBackPressed can count the depth.
            addToBackStack("emailVerificationTag")
        }
        fragment.commit()
    }

    override fun openWelcome() {
        val fragment = supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.fragmentContainer, WelcomeFragment.newInstance(), "welcomeFragment")
            addToBackStack("welcomeFragment")
        }
        fragment.commit()
    }

    /**
     * Every result goes to both login handlers, with no filtering by request code here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookLoginHandler.onActivityResult(requestCode, resultCode, data)
        googleLoginHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun getScreenName(): ScreenName = ScreenName.USI
}
