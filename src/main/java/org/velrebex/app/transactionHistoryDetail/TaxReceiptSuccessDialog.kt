/*
 * Shows a dialog confirming a tax receipt request, stretched to the full screen width over a
 * transparent window background. Window sizing is applied in onResume, once the dialog and its
 * window exist. The dialog closes through its button, a tap outside it or Back.
 */
package org.velrebex.app.transactionHistoryDetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import org.velrebex.android.translation.TranslationButton
import org.velrebex.app.R

class TaxReceiptSuccessDialog : DialogFragment() {

    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Width is MATCH_PARENT and height is WRAP_CONTENT, so the inflated content decides the
        // dialog's height.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Stretch the dialog to the full width of the screen
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // user should be able to cancel this dialog by clicking outside of it
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a null parent, so its root is not measured against a
        // container. The window size set in onResume governs the dialog's size instead.
        return inflater.inflate(R.layout.fragment_tax_receipt_success, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's only wired action, reportCTAButton, just dismisses the dialog.
        view.findViewById<TranslationButton>(R.id.reportCTAButton)
            .setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance() = TaxReceiptSuccessDialog()

        /**
         * The tag the dialog is shown under in the fragment manager.
         */
        const val TAG = "TaxReceiptSuccessDialog"
    }
}
