/*
 * Shows a post-donation sign-in prompt whose buttons either launch sign-in or dismiss the prompt.
 * onCreateView inflates the binding and wires the click handlers, and onViewCreated then registers
 * the launcher those handlers read, so the lateinit launcher is set before any click can use it. A
 * successful sign-in and the close button both end in closeSignInPrompt, which reports success to
 * the host activity and finishes it.
 */
package org.velrebex.app.thankyou.signinprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import dagger.hilt.android.AndroidEntryPoint
import org.velrebex.android.view.databinding.FragmentSignInPromptBinding
import org.velrebex.android.view.thankyou.signinprompt.setData
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsScreen
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.usi.SignInResult
import org.velrebex.app.usi.USIActivity

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SignInPromptFragment : Hilt_SignInPromptFragment(), AnalyticsScreen {

  companion object {
    fun newInstance(): SignInPromptFragment = SignInPromptFragment()
  }

  private var binding: FragmentSignInPromptBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroy has cleared the binding.
   */
  private val requireBinding get() = binding!!

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Results other than Success are ignored, so the prompt stays open and the user can try again
    // or close it.
    signInLauncher = USIActivity.registerSignInListener(this) { result ->
      when (result) {
        is SignInResult.Success -> closeSignInPrompt()
        else -> Unit
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentSignInPromptBinding.inflate(inflater, container, false)
    requireBinding.setData(
      signInClick = {
        signInLauncher.launch(null)
        AnalyticsService.track(event = AnalyticsEvent.ThankYouSignInClick)
      },
      closeClick = {
        AnalyticsService.track(event = AnalyticsEvent.ThankYouSignInClose)
        closeSignInPrompt()
      },
    )
    return requireBinding.root
  }

  private fun closeSignInPrompt() {
    // Closing without signing in also returns this success code, so the caller sees the same
    // result on both paths.
    requireActivity().setResult(DonationSelectionActivity.SUCCESS_RESULT_CODE)
    requireActivity().finish()
  }

  override val screenName = ScreenName.thankYouSignUpPrompt

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  lateinit var signInLauncher: ActivityResultLauncher<Unit?>
}
