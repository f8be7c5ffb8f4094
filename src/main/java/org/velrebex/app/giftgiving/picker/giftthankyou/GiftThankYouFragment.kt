/*
 * Full-screen dialog shown after a gift, with a subheader chosen by whether the given date is
 * still in the future. newInstance stores the date in epoch milliseconds in the arguments, and
 * onViewCreated reads it back. The view binding lives in a nullable field that is set in
 * onCreateView and cleared in onDestroy. Both buttons finish the host activity: close also
 * dismisses the dialog, while the call-to-action starts a fresh GiftGivingActivity.
 */
package org.velrebex.app.giftgiving.picker.giftthankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import java.time.ZonedDateTime
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentGiftThankYouBinding
import org.velrebex.app.giftgiving.picker.GiftGivingActivity
import org.velrebex.app.utils.getFormattedShortDate
import org.velrebex.app.utils.zonedDateTime
import org.velrebex.core.misc.util.extensions.setFullScreen

class GiftThankYouFragment : DialogFragment() {

    /**
     * Throws if used before onCreateView or after onDestroy has cleared the field.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentGiftThankYouBinding? = null

    /**
     * This current-time default is overwritten from the arguments in onViewCreated.
     */
    private var dateInMillis = System.currentTimeMillis()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGiftThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments were set. A missing key makes getLong return 0.
        dateInMillis = requireArguments().getLong(DATE_IN_MILLIS)

        setClickListener()
        showGiftSubHeader(dateInMillis)
    }

    private fun showGiftSubHeader(dateInMillis: Long) {
        val dateTime = zonedDateTime(dateInMillis)
        // A date equal to or before now falls through to the "today" text, so only strictly later
        // dates get the future wording.
        if (dateTime.isAfter(ZonedDateTime.now())) {
            // The translated string's "{date}" placeholder is replaced with the short formatted
            // date.
            binding.giftThankYouSubHeader.text =
                getTranslation(R.string.gift_giving_thankyou_subheader_future).replace("{date}", dateTime.getFormattedShortDate())
        } else {
            binding.giftThankYouSubHeader.text = getTranslation(R.string.gift_giving_thankyou_subheader_today)
        }
    }

    private fun setClickListener() {
        binding.giftThankYouClose.setOnClickListener {
            requireActivity().finish()
            dismiss()
        }
        // Finishing first and then starting GiftGivingActivity again restarts the gift flow from a
        // new activity instance.
        binding.giftThankYouCta.setOnClickListener {
            requireActivity().finish()
            GiftGivingActivity.start(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun getTheme(): Int = R.style.DialogFragmentTheme

    companion object {

        private const val DATE_IN_MILLIS = "date"
        const val TAG = "GiftThankYouFragment"

        /**
         * Use this instead of the constructor, because onViewCreated requires the argument bundle
         * set here.
         */
        fun newInstance(dateInMillis: Long): GiftThankYouFragment {
            val fragment = GiftThankYouFragment()
            val bundle = Bundle()
            bundle.putLong(DATE_IN_MILLIS, dateInMillis)
            fragment.arguments = bundle
            return fragment
        }
    }
}
