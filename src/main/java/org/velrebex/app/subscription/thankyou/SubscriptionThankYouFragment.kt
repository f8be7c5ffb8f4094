/*
 * Shows a thank-you screen that greets the user by first name when one was passed. newInstance
 * stores the optional name in the arguments bundle, and onViewCreated reads it back and puts it
 * into a translated header. The main button and the close control both finish the hosting
 * activity. The view binding exists only between onCreateView and onDestroyView.
 */
package org.velrebex.app.subscription.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentSubscriptionThankyouBinding
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment

class SubscriptionThankYouFragment : BaseFragment() {
    private var _binding: FragmentSubscriptionThankyouBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionThankyouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setName()

        binding.subscriptionThankYouButton.setOnClickListener {
            closeThankYou()
        }

        binding.subscriptionThankYouClose.setOnClickListener {
            closeThankYou()
        }
    }

    private fun setName() {
        val firstName = requireArguments().getString(FIRST_NAME_ARG)
        // With no name, the header keeps its layout text. Otherwise every {userName} token in the
        // translation is replaced with the passed name.
        firstName?.let {
            binding.thankYouHeader.text =
                getTranslation(R.string.subscription_thankyou_header_name)
                    .replace(
                        USER_NAME_PLACE_HOLDER,
                        it
                    )
        }
    }

    private fun closeThankYou() {
        // Ends the host activity rather than popping this fragment, so both controls leave the
        // whole screen.
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy while it stays alive.
        _binding = null
    }

    override fun getScreenName(): ScreenName? = ScreenName.SubscriptionThankYou

    companion object {
        const val TAG = "SubscriptionThankYouFragment"

        private const val FIRST_NAME_ARG = "firstName"

        /**
         * A null name is still stored, so setName reads null and leaves the header unchanged.
         */
        fun newInstance(firstName: String? = null) =
            SubscriptionThankYouFragment().apply {
                arguments = Bundle().apply {
                    putString(FIRST_NAME_ARG, firstName)
                }
            }
    }
}
