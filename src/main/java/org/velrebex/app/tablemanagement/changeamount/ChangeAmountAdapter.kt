/*
 * Builds the pages of an amount picker whose page count the caller sets: position 0 becomes a
 * basket fragment and every other position a variable-amount fragment, and both send picks into
 * one shared callback of amount and manual flag.
 */
package org.velrebex.app.tablemanagement.changeamount

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.math.BigDecimal
import org.velrebex.app.amountselection.BasketAmountFragment
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.app.variable.VariableAmountFragment

class ChangeAmountAdapter(
    fragment: Fragment,
    private val customAmountType: CustomAmountType,
    private val size: Int,
    private val customAmountListener: (BigDecimal, Boolean) -> Unit
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = size

    override fun createFragment(position: Int): Fragment {
        // Basket picks always report manual as false.
        return if (position == 0) BasketAmountFragment.newInstance(customAmountType)
            .apply { setListener { amount -> customAmountListener(amount, false) } }
        else VariableAmountFragment.newInstance(customAmountType)
            .apply { setListener { amount, manual -> customAmountListener(amount, manual) } }
    }
}
