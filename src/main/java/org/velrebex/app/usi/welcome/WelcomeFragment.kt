/*
 * Shows a welcome screen whose image is loaded as WEBP and whose close icon and continue button
 * both call handleClose, which passes control to the hosting activity's sign-up navigation. The
 * binding exists only from onCreateView to onDestroyView, and the host must be USIActivity or the
 * cast throws ClassCastException.
 */
package org.velrebex.app.usi.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.velrebex.app.databinding.FragmentWelcomeBinding
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.utils.loadResource
import org.velrebex.core.misc.images.ImageResource
import org.velrebex.core.misc.util.image.ImageFormat

class WelcomeFragment : Fragment() {

    private var _binding: FragmentWelcomeBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.welcomeImageView.loadResource(ImageResource.USI_WELCOME, ImageFormat.WEBP)

        binding.welcomeCloseIcon.setOnClickListener {
            handleClose()
        }

        binding.continueButton.setOnClickListener {
            handleClose()
        }
    }

    private fun handleClose() {
        (requireActivity() as USIActivity).navigateForSignUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it releases the view hierarchy, which the fragment may outlive.
        _binding = null
    }

    companion object {
        const val TAG = "welcomeFragment"
        fun newInstance() = WelcomeFragment()
    }
}
