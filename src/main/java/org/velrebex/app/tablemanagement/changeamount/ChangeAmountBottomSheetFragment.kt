/*
 * Shows a bottom sheet where the user picks an amount either from baskets or as a custom value,
 * then hands the pick to a caller-set callback and closes. Instances must come from newInstance,
 * because onViewCreated reads the amount type from the arguments; that type sets the header and
 * both pager pages, and the tab titles label the pages in order. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package org.velrebex.app.tablemanagement.changeamount

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import java.math.BigDecimal
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.BottomSheetChangeAmountBinding
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.core.misc.util.logging.STMLog

class ChangeAmountBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: BottomSheetChangeAmountBinding? = null

    /**
     * Index 0 labels the basket page and index 1 the custom page, matching the adapter's
     * positions; the list size also sets the page count, here 2.
     */
    private val tabTitles by lazy {
        listOf(
            getTranslation(R.string.subscription_management_amount_baskets_title),
            getTranslation(R.string.subscription_management_amount_custom_title)
        )
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    /**
     * Set by the caller; the default ignores the pick.
     */
    var listener: (BigDecimal, Boolean) -> Unit = { _, _ -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChangeAmountBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // opened whole: at its collapsed height a short screen cuts off the confirm button
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val args = requireArguments()
        // Fails with an exception when the fragment was not built through newInstance.
        val customAmountType = args.getParcelable<CustomAmountType>(TYPE_ARG)!!

        requireBinding.amountSelectionBottomSheetHeader.setTranslationKey(customAmountType.headerTranslationId)
        requireBinding.viewPager.adapter =
            ChangeAmountAdapter(
                this,
                customAmountType,
                tabTitles.size
            ) { amount, manual -> onCustomAmountChanged(amount, manual) }

        TabLayoutMediator(requireBinding.amountsTab, requireBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    private fun onCustomAmountChanged(amount: BigDecimal, manual: Boolean) {
        STMLog.info("Basket amount selected: $amount rounded $manual")
        // The callback runs before dismiss, so a single pick both reports the amount and closes
        // the sheet.
        listener(amount, manual)
        dismiss()
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not held by the fragment.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TYPE_ARG = "customAmountArg"
        val TAG: String = ChangeAmountBottomSheetFragment::class.java.simpleName

        fun newInstance(customAmountType: CustomAmountType): ChangeAmountBottomSheetFragment {
            val instance = ChangeAmountBottomSheetFragment()
            val arguments = mapOf<String, Any>(TYPE_ARG to customAmountType)
            val bundle = Bundle()
            // Only these value types can be stored in the arguments bundle
            for ((key, value) in arguments) {
                // CustomAmountType takes the Parcelable branch; any unsupported type makes error
                // throw an IllegalStateException.
                when (value) {
                    is Int -> bundle.putInt(key, value)
                    is String -> bundle.putString(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    else -> error("Unable to add parameter to bundle for type: ${value.javaClass.simpleName}")
                }
            }
            instance.arguments = bundle
            return instance
        }
    }
}
