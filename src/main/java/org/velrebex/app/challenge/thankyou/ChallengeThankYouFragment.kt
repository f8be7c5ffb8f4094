/*
 * Shows the thank-you screen inside a host activity, and every button leaves that activity.
 * newInstance stores the UI model as a Parcelable argument. onCreateView inflates and keeps the
 * binding, onViewCreated reads the model back and binds it with listeners, and onDestroyView
 * clears the binding. Closing or pressing back finishes the activity with the success code from
 * DonationSelectionActivity. Browsing emits a bus event, opens the community screen and finishes
 * the activity. Sharing passes the payload to ShareManager and logs an analytics event.
 */
package org.velrebex.app.challenge.thankyou

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.databinding.FragmentChallengeThankyouBinding
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus

@AndroidEntryPoint(BaseFragment::class)
class ChallengeThankYouFragment : Hilt_ChallengeThankYouFragment() {

    @Inject
    lateinit var shareManager: ShareManager

    private var binding: FragmentChallengeThankyouBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null then.
     */
    private val requireBinding get() = binding!!
    /**
     * Enabled from the start, so once registered it catches back presses and sends them to
     * closeThankYou instead of the default navigation.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeThankYou()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // It is added without a lifecycle owner, so it stays on the dispatcher until it is removed
        // explicitly.
        requireActivity().onBackPressedDispatcher
            .addCallback(backPressCallback)

        // Fails fast if the fragment was not built through newInstance, because both the bundle
        // and the model are required.
        val args = requireNotNull(arguments)
        val uiModel = requireNotNull(args.getParcelable<Parcelable>(thankYouArgs)) as ChallengeThankYouUiModel
        requireBinding.setData(
            uiModel = uiModel,
            closeListener = ::closeThankYou,
            browseListener = {
                STMEventBus.emit(Event.Challenge.Browse)
                MainActivityStarter.startWithCommunity(requireContext())
                requireActivity().finish()
            },
            shareListener = {
                shareManager.shareContent(it)
                FirebaseAnalyticsService.track(AnalyticsEvent.CHALLENGE_SHARE)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentChallengeThankyouBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold the view hierarchy after the view is
        // gone.
        binding = null
        super.onDestroyView()
    }

    override fun getScreenName(): ScreenName = ScreenName.ChallengeThankYou

    private fun closeThankYou() {
        // The result is set before finish so that the launching activity receives this code.
        requireActivity().setResult(DonationSelectionActivity.SUCCESS_RESULT_CODE)
        requireActivity().finish()
    }

    companion object {
        private const val thankYouArgs = "thankYouArgs"

        fun newInstance(uiModel: ChallengeThankYouUiModel): ChallengeThankYouFragment {
            val fragment = ChallengeThankYouFragment()
            val bundle = Bundle()
            // Copy each argument into the bundle according to its runtime type
            for ((key, value) in mapOf<String, Any>(thankYouArgs to uiModel)) {
                when (value) {
                    is Int -> bundle.putInt(key, value)
                    is String -> bundle.putString(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    else -> throw IllegalStateException(
                        "Unable to add parameter to bundle for type: " + value.javaClass.simpleName
                    )
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
