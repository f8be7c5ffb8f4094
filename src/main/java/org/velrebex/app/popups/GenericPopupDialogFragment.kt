/*
 * Shows a GenericPopupData as a full-width dialog and reports its display, call-to-action click or
 * dismissal to analytics. newInstance stores the data in the arguments, and onViewCreated reads it
 * back before setupViews binds the views and records the display. A call-to-action click clears
 * trackDismissal before dismissing, so a click is logged as a click and not also as a dismissal.
 */
package org.velrebex.app.popups

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.velrebex.app.content.ContentStarter
import org.velrebex.app.databinding.FragmentPopupBinding
import org.velrebex.app.utils.load
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.misc.util.image.ImageFormat

class GenericPopupDialogFragment : DialogFragment() {

    private lateinit var popupData: GenericPopupData

    private var binding: FragmentPopupBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy has cleared the binding.
     */
    private val requireBinding get() = binding!!
    private var trackDismissal = true

    override fun onResume() {
        super.onResume()
        // The window exists by onResume, so sizing is applied here: match-parent width,
        // wrap-content height, and a transparent background so only the layout's own background
        // shows.
        dialog?.window?.apply {
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what makes the width and height
            // changes above take effect.
            attributes = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPopupBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion means the fragment must be created through newInstance; otherwise
        // this crashes on first display.
        popupData = requireArguments()
            .getParcelable(POPUP_DATA_KEY)!!
        setupViews()
    }

    private fun setupViews() {
        requireBinding.popupCloseIcon.setOnClickListener { dismiss() }
        requireBinding.popupImageView.load(popupData.imageResource, ImageFormat.WEBP)
        requireBinding.popupHeader.text = popupData.header
        requireBinding.popupDescription.text = popupData.body
        requireBinding.popupCTAButton.setTranslationKey(popupData.ctaKey)
        requireBinding.popupCTAButton.setOnClickListener {
            handleCTAClick()
        }
        FirebaseAnalyticsService.track(
            AnalyticsEvent.POPUP_DISPLAYED,
            AnalyticsParameter.PopupType(popupData.id)
        )
    }

    private fun handleCTAClick() {
        // Must be cleared before dismiss(), because dismiss() leads into onDismiss, which checks
        // this flag.
        trackDismissal = false
        FirebaseAnalyticsService.track(
            AnalyticsEvent.POPUP_CLICK,
            AnalyticsParameter.PopupType(popupData.id)
        )
        ContentStarter.start(requireContext(), popupData.contentId)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closing through the close icon, the back button or a tap outside leaves the flag true,
        // so each of these is recorded as a dismissal.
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
        // Cleared here so requireBinding fails rather than reaching a stale view hierarchy.
        binding = null
    }

    companion object {
        private const val POPUP_DATA_KEY = "popupDatakey"
        const val TAG = "generic_popup"

        fun newInstance(popupData: GenericPopupData) =
            GenericPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        POPUP_DATA_KEY,
                        popupData
                    )
                }
            }
    }
}
