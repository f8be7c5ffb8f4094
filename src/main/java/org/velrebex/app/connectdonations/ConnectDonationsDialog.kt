/*
 * Shows a full-width dialog with an image, a close icon and a call-to-action button. The button
 * opens the user profile screen and then dismisses the dialog. The view binding exists only
 * between onCreateView and onDestroyView, and every view access goes through requireBinding.
 * Window size, background and cancel behaviour are set in onResume, because the dialog and its
 * window exist by then.
 */
package org.velrebex.app.connectdonations

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import org.velrebex.app.databinding.FragmentConnectDonationsBinding
import org.velrebex.app.profile.UserProfileActivity
import org.velrebex.app.utils.loadResource
import org.velrebex.core.misc.images.ImageResource
import org.velrebex.core.misc.util.image.ImageFormat

class ConnectDonationsDialog: DialogFragment() {

    private var binding: FragmentConnectDonationsBinding? = null
    /**
     * Non-null accessor: the !! throws a NullPointerException if this is read before onCreateView
     * or after onDestroyView.
     */
    private val requireBinding: FragmentConnectDonationsBinding get() {
        return binding!!
    }


    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // If the dialog or its window is missing, params is null and this cast throws instead of
        // skipping silently.
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        // Clearing the window background leaves only the inflated layout visible around the dialog
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConnectDonationsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.connectDonationsImageView.loadResource(ImageResource.MEALS_CLAIMED, ImageFormat.WEBP)
        requireBinding.connectDonationcloseIcon.setOnClickListener { dismiss() }
        requireBinding.connectDonationsButton.setOnClickListener { handleCTAClick() }
    }

    private fun handleCTAClick() {
        // requireContext throws if the fragment is not attached, so it is read here before dismiss
        // is called.
        UserProfileActivity.Starter.start(requireContext())
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any later read of requireBinding will throw.
        binding = null
    }

    companion object {
        const val TAG = "connectDonations"
        fun newInstance(): ConnectDonationsDialog {
            return ConnectDonationsDialog()
        }
    }
}
