/*
 * Shows a ThankYouUiModel passed in the fragment arguments and sends user actions to
 * ThankYouPresenter, which drives the screen through the ThankYouView methods implemented here.
 * newInstance puts the model into the arguments bundle. onViewCreated reads it back, starts the
 * presenter so it fills the content and chooses which share and upsell controls become visible,
 * then wires the click listeners and registers the back-press callback. Closing by the close view
 * or by back press sets the host activity's result and finishes it. The binding exists only
 * between onCreateView and onDestroyView.
 */
package org.velrebex.app.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.databinding.ActivityThankyouBinding
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.misc.util.extensions.toast
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.payments.ThankYou

@AndroidEntryPoint(BaseFragment::class)
class ThankYouFragment : Hilt_ThankYouFragment(), ThankYouView {

    private var binding: ActivityThankyouBinding? = null
    /**
     * The !! throws if this is read outside that window, for example by a presenter callback that
     * arrives after onDestroyView has cleared the binding.
     */
    private val requireBinding: ActivityThankyouBinding get() = binding!!

    @Inject
    lateinit var presenter: ThankYouPresenter

    /**
     * The callback is created enabled. Once it is registered, every back press closes the flow the
     * same way the close view does, instead of popping the back stack.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeThankYou()
        }
    }
    override fun getScreenName() = ScreenName.ThankYou

    companion object {
        private const val thankYouArg = "thankYouArg"

        /**
         * The model is Parcelable, so it travels in the arguments bundle and is still there when
         * the fragment is recreated.
         */
        fun newInstance(thankYouUiModel: ThankYouUiModel) =
            ThankYouFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(thankYouArg, thankYouUiModel)
                }
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityThankyouBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    private fun setupClickListeners() {
        // Both !! require the fragment to be built through newInstance, or this throws. The
        // primary button and the share image both share the same socialShare, and the presenter
        // makes only one of them visible.
        arguments!!.getParcelable<ThankYouUiModel>(thankYouArg)!!.let { uiModel ->
            requireBinding.closeView.setOnClickListener {
                closeThankYou()
            }
            requireBinding.primaryButton.setOnClickListener {
                presenter.onShareClick(uiModel.socialShare)

            }
            requireBinding.shareImageView.setOnClickListener {
                presenter.onShareClick(uiModel.socialShare)

            }
            requireBinding.upsellButton.setOnClickListener {
                presenter.onUpsellClick()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must start before the listeners are wired, so that the visible controls
        // are already chosen.
        arguments!!.getParcelable<ThankYouUiModel>(thankYouArg).let {
            presenter.start(it!!)
        }
        setupClickListeners()
        requireActivity().onBackPressedDispatcher
            .addCallback(backPressCallback)
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held through the binding.
        binding = null
        super.onDestroyView()
    }

    override fun showUpsellButton(text: String) {
        requireBinding.apply {
            upsellButton.text = text
            upsellButton.visible()
        }
    }

    override fun showPrimaryShare() {
        requireBinding.primaryButton.visible()
    }

    override fun showSecondaryShare() {
        requireBinding.shareImageView.visible()
    }

    override fun showToast(message: String) {
        requireActivity().toast(message)
    }

    override fun showThankYouMessage(thankYou: ThankYou) {
        requireBinding.setData(thankYou)
    }

    private fun closeThankYou() {
        requireActivity().apply {
            // Reports success to the launching activity with no data intent attached.
            setResult(DonationSelectionActivity.SUCCESS_RESULT_CODE)
            finish()
        }
    }

    /**
     * Opens the subscriptions tab of the main screen without finishing the current activity.
     */
    override fun showTableOnboarding() {
        MainActivityStarter.startWithSubscriptionsTab(requireActivity())
    }

}
