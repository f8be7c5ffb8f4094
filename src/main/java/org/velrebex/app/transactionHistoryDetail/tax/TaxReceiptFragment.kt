/*
 * Shows the tax receipt form for the year that newInstance puts in the arguments and forwards it
 * to TaxReceiptPresenter. The address and tax id inputs start gone; the presenter reveals them
 * through showAddressField or showTaxIdField, fills saved values through setDefaultData, and
 * drives loading, errors and closing. Each send reads the current fields again, both from the
 * button and from the error snackbar's retry.
 */
package org.velrebex.app.transactionHistoryDetail.tax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.databinding.FragmentTaxRecieptBinding
import org.velrebex.app.transactionHistory.tax.TaxReceiptPresenter
import org.velrebex.app.transactionHistory.tax.TaxReceiptUIModel
import org.velrebex.app.utils.showErrorSnackbar
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

/**
 * The tax receipt form of the history screen: the user's name (and address or tax id where the
 * country asks for them) are saved, and the receipt for the year is requested at the backend.
 */
@AndroidEntryPoint(Fragment::class)
class TaxReceiptFragment : Hilt_TaxReceiptFragment(), TaxReceiptView {

    @Inject
    lateinit var presenter: TaxReceiptPresenter

    private var binding: FragmentTaxRecieptBinding? = null
    private val requireBinding get() = checkNotNull(binding)

    /**
     * Read from the arguments on every access; requireArguments throws for an instance built
     * without newInstance, and getInt gives 0 if the key is absent.
     */
    private val year: Int get() = requireArguments().getInt(YEAR)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTaxRecieptBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden before presenter.start, so that only the presenter's calls reveal these fields.
        requireBinding.addressInputLayout.gone()
        requireBinding.taxNumberInputLayout.gone()
        requireBinding.closeIcon.setOnClickListener { close() }
        requireBinding.sendReceiptButton.setOnClickListener { presenter.sendTaxInfo(readForm(), year) }
        presenter.start()
    }

    /**
     * text?.toString() keeps null where a field has no text object; country is always null in what
     * the form sends.
     */
    private fun readForm() = with(requireBinding) {
        TaxReceiptUIModel(
            firstName = firstNameInput.text?.toString(),
            lastName = lastNameInput.text?.toString(),
            address = addressInput.text?.toString(),
            taxId = taxIdInput.text?.toString(),
            country = null,
            email = receiptEmail.text?.toString()
        )
    }

    override fun setDefaultData(uiModel: TaxReceiptUIModel) = with(requireBinding) {
        firstNameInput.setText(uiModel.firstName)
        lastNameInput.setText(uiModel.lastName)
        addressInput.setText(uiModel.address)
        taxIdInput.setText(uiModel.taxId)
        receiptEmail.text = uiModel.email
    }

    override fun showSendReceiptError() {
        // The retry reads the form again, so edits made after the failure are sent.
        requireBinding.sendReceiptButton.showErrorSnackbar { presenter.sendTaxInfo(readForm(), year) }
    }

    override fun showAddressField() = requireBinding.addressInputLayout.visible()

    override fun showTaxIdField() = requireBinding.taxNumberInputLayout.visible()

    override fun showLoading() = requireBinding.progressLoading.visible()

    override fun hideLoading() = requireBinding.progressLoading.gone()

    override fun close() {
        // Pops the top entry of the parent fragment manager's back stack.
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, so the views are released as soon as their teardown
        // starts.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val YEAR = "year"

        fun newInstance(year: Int) = TaxReceiptFragment().apply {
            arguments = Bundle().apply { putInt(YEAR, year) }
        }
    }
}
