/*
 * Shows a popup dialog built from a PopupData passed in through the fragment arguments:
 * newInstance stores it, onViewCreated reads it back, and setupViews fills the image, header,
 * description, CTA and optional disclaimer from it. Analytics events go out when the popup is
 * shown, when its CTA is clicked and when it is dismissed without a CTA click. The trackDismissal
 * flag, shared by handleCTAClick and onDismiss, keeps the last two apart. A CTA click runs an
 * action chosen by popupType and then closes the dialog.
 */
package org.velrebex.app.popups

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import org.velrebex.app.content.ContentStarter
import org.velrebex.app.databinding.FragmentPopupBinding
import org.velrebex.app.giftgiving.onboarding.GiftOnboardingActivity
import org.velrebex.app.main.MainActivity
import org.velrebex.app.tablemanagement.TableManagementActivity
import org.velrebex.app.transactionHistoryDetail.TransactionHistoryActivity
import org.velrebex.app.utils.loadResource
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.misc.util.extensions.openGooglePlay
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

class PopupDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; requireBinding throws if it is read outside
     * that span.
     */
    private var binding: FragmentPopupBinding? = null
    private val requireBinding: FragmentPopupBinding
        get() = binding!!

    private lateinit var popupData: PopupData

    companion object {

        const val TAG = "popup"
        private const val POPUP_DATA_KEY = "popupDatakey"

        /**
         * The data travels in the arguments Bundle, so PopupData must be Parcelable, and the
         * fragment reads it back from arguments in onViewCreated.
         */
        fun newInstance(popupData: PopupData): PopupDialogFragment {
            val fragmentArgs = Bundle().apply {
                putParcelable(POPUP_DATA_KEY, popupData)
            }
            return PopupDialogFragment().apply {
                arguments = fragmentArgs
            }
        }
    }

    // Cleared when the CTA is clicked so the dismiss that follows is not tracked as a plain dismissal
    private var trackDismissal = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPopupBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // popupData is assigned here, and setupViews, handleCTAClick and onDismiss all read it;
        // the double-bang throws if the arguments lack the key.
        popupData = requireArguments().getParcelable<Parcelable>(POPUP_DATA_KEY)!! as PopupData
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // The dialog fills the screen width, wraps its content height and has a transparent window
        // background, so the layout's own background shows.
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = wlp
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun setupViews() {
        // Closing through the icon leaves trackDismissal true, so onDismiss records
        // POPUP_DISMISSED.
        requireBinding.popupCloseIcon.setOnClickListener { dismiss() }

        requireBinding.popupImageView.loadResource(
            imageResource = popupData.imageResource,
            format = ImageFormat.WEBP
        )

        requireBinding.popupHeader.setTranslationKey(popupData.headerKey)

        requireBinding.popupDescription.setTranslationKey(popupData.descriptionKey)

        requireBinding.popupCTAButton.setTranslationKey(popupData.ctaKey)
        // buttonBackGround is used as a color resource id, and its color state list becomes the
        // button tint.
        requireBinding.popupCTAButton.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), popupData.buttonBackGround)
        requireBinding.popupCTAButton.setOnClickListener { handleCTAClick() }

        // The disclaimer is made visible only when a key is given; with null it keeps the
        // visibility set in the layout.
        popupData.disclaimerKey?.let {
            requireBinding.popupDisclaimer.visible()
            requireBinding.popupDisclaimer.setTranslationKey(it)
        }

        FirebaseAnalyticsService.track(
            AnalyticsEvent.POPUP_DISPLAYED,
            AnalyticsParameter.PopupType(popupData.id)
        )
    }

    private fun handleCTAClick() {
        // Cleared before the dismiss() at the end of this method, so onDismiss skips its event and
        // a CTA click logs only POPUP_CLICK.
        trackDismissal = false
        FirebaseAnalyticsService.track(
            AnalyticsEvent.POPUP_CLICK,
            AnalyticsParameter.PopupType(popupData.id)
        )
        // Any type without a branch falls through to else, so the click only closes the dialog.
        when (popupData.popupType) {
            PopupType.FacebookConnect -> handleFacebookConnect()
            PopupType.RateApp -> handleRateApp()
            PopupType.SendGift -> handleSendGift()
            PopupType.TransactionHistory -> handleTransactionHistory()
            PopupType.PastDue -> handlePastDue()
            PopupType.Retainer -> handleRetainer()
            else -> Unit
        }
        dismiss()
    }

    private fun handleRetainer() {
        ContentStarter.startRetainer(requireActivity())
    }

    private fun handlePastDue() {
        TableManagementActivity.Starter.start(requireContext())
    }

    private fun handleTransactionHistory() {
        TransactionHistoryActivity.start(requireContext())
    }

    private fun handleSendGift() {
        GiftOnboardingActivity.Starter.start(requireActivity())
    }

    private fun handleRateApp() {
        requireContext().openGooglePlay()
    }

    /**
     * Casts the host activity to MainActivity, so this branch throws ClassCastException under any
     * other host.
     */
    private fun handleFacebookConnect() {
        (requireActivity() as MainActivity).facebookLogin()
    }

    /**
     * Also runs for back presses and outside touches, which onResume enables; these count as
     * dismissals because trackDismissal is still true.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (trackDismissal) {
            FirebaseAnalyticsService.track(
                AnalyticsEvent.POPUP_DISMISSED,
                AnalyticsParameter.PopupType(popupData.id)
            )
        }
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding reference when the fragment is destroyed.
        binding = null
    }
}
