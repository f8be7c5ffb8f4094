/*
 * Shows a bottom sheet with the user's stored payment methods and a button for adding a new one,
 * driven by an injected presenter. onViewCreated expands the sheet, wires the list and the button,
 * and only then starts the presenter. The PaymentMethodView overrides here let the presenter fill
 * or hide the list, toggle the loading bar and report errors. Picking a stored method hands it to
 * the presenter and closes the sheet, and tapping add opens the payment type picker in the sheet's
 * place. The view binding exists only between onCreateView and onDestroyView.
 */
package org.velrebex.app.payments.addmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.databinding.FragmentPaymentMethodBottomSheetBinding
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * Bottom sheet to pick one of the stored payment methods or to add a new one
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentMethodBottomSheetFragment : Hilt_PaymentMethodBottomSheetFragment(), PaymentMethodView {

    companion object {
        val TAG: String = PaymentMethodBottomSheetFragment::class.java.simpleName

        fun newInstance(): PaymentMethodBottomSheetFragment {
            return PaymentMethodBottomSheetFragment()
        }
    }

    private var binding: FragmentPaymentMethodBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var presenter: PaymentMethodPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentMethodBottomSheetBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // opened whole: at its collapsed height a short screen cuts off the lower stored methods
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setupView()
        // Called last, so any view callback finds the list and its layout manager already set up.
        presenter.start()
    }

    private fun setupView() {
        requireBinding.storedPaymentMethodRecyclerView.setHasFixedSize(true)
        val llm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireBinding.storedPaymentMethodRecyclerView.layoutManager = llm

        requireBinding.storedPaymentMethodRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                llm.orientation
            )
        )

        requireBinding.addPaymentTypeButton.setOnClickListener {
            // The picker is shown through this fragment's manager before dismiss, while this
            // fragment is still attached, and is passed openingFromPaymentMethodFragment as true.
            PaymentTypePickerFragment.newInstance(openingFromPaymentMethodFragment = true)
                .show(requireFragmentManager(), PaymentTypePickerFragment::class.java.simpleName)
            dismiss()
        }
    }

    override fun showStoredPaymentMethods(storedPaymentMethods: List<StoredPaymentMethod>) {
        requireBinding.storedPaymentMethodHeader.visible()
        // Each call builds a new adapter from the given list and replaces any earlier one. A
        // tapped row is routed to onStoredPaymentMethodChanged.
        requireBinding.storedPaymentMethodRecyclerView.adapter = PaymentMethodAdapter(storedPaymentMethods, ::onStoredPaymentMethodChanged)
    }

    private fun onStoredPaymentMethodChanged(storedPaymentMethod: StoredPaymentMethod) {
        presenter.onStoredPaymentMethodChanged(storedPaymentMethod)
        this.dismiss() // Dismiss list after choosing a stored payment option
    }

    override fun hideStoredPaymentMethodHeader() {
        requireBinding.storedPaymentMethodHeader.gone()
        requireBinding.storedPaymentMethodRecyclerView.gone()
        requireBinding.storedPaymentsSeparator.gone()
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves the key through getTranslation before showing it, whereas the String overload shows
     * its message as given. Both overloads show a short toast on this fragment's context.
     */
    override fun showError(translationKey: Int) {
        Toast.makeText(context, getTranslation(translationKey), Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        requireBinding.paymentMethodProgressBar.gone()
    }

    override fun showLoading() {
        requireBinding.paymentMethodProgressBar.visible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be released when the fragment outlives its view.
        // Any later requireBinding read fails.
        binding = null
    }
}
