/*
 * Builds an alert from the PaymentErrorCode parcelled into its arguments by newInstance. Callers
 * set the two listeners after creating the dialog; both start as no-ops.
 */
package org.velrebex.app.payments.paymenterror

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The dialog of a payment that failed for a known reason ([PaymentErrorCode]): its picture, title and text, and up
 * to two actions.
 */
class PaymentErrorDialog : DialogFragment() {

    /**
     * Kept only in memory, not in the arguments. A dialog that the system recreates gets the empty
     * defaults.
     */
    private var primaryListener: () -> Unit = {}
    private var secondaryListener: () -> Unit = {}

    fun setPrimaryListener(listener: () -> Unit) {
        primaryListener = listener
    }

    fun setSecondaryListener(listener: () -> Unit) {
        secondaryListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog created without newInstance has no code, and the !! throws.
        val code: PaymentErrorCode = requireArguments().getParcelable(ERROR_CODE_ARG)!!
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setIcon(code.errorImage)
            .setTitle(code.errorTitle)
            .setMessage(code.errorText)
            .setPositiveButton(code.primaryCtaText) { _, _ -> primaryListener() }
        // With no secondary text there is no negative button, only the primary one.
        code.secondaryCtaText?.let { builder.setNegativeButton(it) { _, _ -> secondaryListener() } }
        return builder.create()
    }

    companion object {
        private const val ERROR_CODE_ARG = "paymentErrorCode"

        fun newInstance(paymentErrorCode: PaymentErrorCode) = PaymentErrorDialog().apply {
            arguments = bundleOf(ERROR_CODE_ARG to paymentErrorCode)
        }
    }
}
