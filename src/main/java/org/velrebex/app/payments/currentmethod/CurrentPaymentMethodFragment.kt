/*
 * Shows the user's current payment method and serves as the view that an injected
 * CurrentPaymentMethodPresenter drives. getInstance stores a style in the arguments, and
 * onCreateView reads it back to choose between a checkout layout and the default one. Once the
 * view exists, onViewCreated starts the presenter, which calls the show and hide methods to switch
 * between the add, no-selection, active and expired states. The add and change labels open either
 * a type picker on the child fragment manager or a bottom sheet on the parent manager. Errors
 * appear as a dialog for STMException and as a translated toast for anything else.
 */
package org.velrebex.app.payments.currentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.TranslationTextView
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.payments.addmethod.PaymentMethodBottomSheetFragment
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment
import org.velrebex.app.payments.paymenterror.ErrorDialogFragment
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.utils.loadIllustrations
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.network.STMException

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CurrentPaymentMethodFragment : Hilt_CurrentPaymentMethodFragment(), CurrentPaymentMethodView {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The safe cast yields null when the arguments are missing or hold another type, and null
        // selects the default layout. For example, getInstance() with its EMBEDDED default
        // inflates fragment_current_payment_method.
        val style = arguments?.getSerializable(STYLE_PARAM) as? PaymentMethodStyle

        val layoutId = if (style == PaymentMethodStyle.CHECKOUT) {
            R.layout.fragment_current_payment_method_checkout
        } else {
            R.layout.fragment_current_payment_method
        }

        return layoutInflater.inflate(layoutId, container, false)
    }

    /**
     * Makes the add label open the payment type picker through addPaymentMethod.
     */
    private fun setAddPaymentListener() {
        val paymentMethodAddTextView = requireView().findViewById<TranslationTextView>(R.id.paymentMethodAdd)
        paymentMethodAddTextView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) = addPaymentMethod()
        })
    }

    /**
     * This sets a listener on paymentMethodAdd, the same view setAddPaymentListener uses, and
     * replaces whatever listener it had. The last of showAddPaymentMethod or
     * showNoPaymentMethodSelected to run decides whether the label opens the picker or the bottom
     * sheet.
     */
    private fun setChoosePaymentListener() {
        val paymentChangeTextView = requireView().findViewById<TranslationTextView>(R.id.paymentMethodAdd)
        paymentChangeTextView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val paymentMethodBottomSheet = PaymentMethodBottomSheetFragment.newInstance()
                paymentMethodBottomSheet.show(parentFragmentManager, PaymentMethodBottomSheetFragment.TAG)
            }
        })
    }

    /**
     * The change label is wired once, on the presenter's request, and opens the method bottom
     * sheet on the parent manager under its TAG.
     */
    override fun setPaymentMethodSelectionListener() {
        val paymentChangeTextView = requireView().findViewById<TranslationTextView>(R.id.paymentMethodChange)
        paymentChangeTextView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val paymentMethodBottomSheet = PaymentMethodBottomSheetFragment.newInstance()
                paymentMethodBottomSheet.show(parentFragmentManager, PaymentMethodBottomSheetFragment.TAG)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter starts only here because its callbacks use requireView, which throws
        // IllegalStateException before the view exists.
        presenter.start()
    }

    /**
     * The visibility changes match showNoPaymentMethodSelected, so the only difference is that the
     * add label's click opens the type picker.
     */
    override fun showAddPaymentMethod() {
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodAdd).visible()
        requireView().findViewById<TranslationTextView>(R.id.noPaymentMethodTextView).visible()
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodChange).gone()

        setAddPaymentListener()
    }

    /**
     * Same layout state as showAddPaymentMethod, but a click opens the bottom sheet for choosing
     * an existing method.
     */
    override fun showNoPaymentMethodSelected() {
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodAdd).visible()
        requireView().findViewById<TranslationTextView>(R.id.noPaymentMethodTextView).visible()
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodChange).gone()

        setChoosePaymentListener()
    }

    /**
     * The expired-status label is hidden here so that a status left by an earlier
     * showExpiredPaymentMethod call does not stay on screen once the method is shown as active.
     */
    override fun showPaymentMethod(
        paymentMethod: String,
        displayDescription: String,
        imageUrl: ImageUrl
    ) {
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodAdd).gone()
        requireView().findViewById<TranslationTextView>(R.id.noPaymentMethodTextView).gone()
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodChange).visible()
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodTextView).visible()
        requireView().findViewById<TextView>(R.id.paymentMethodExpiredStatus).gone()
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodTextView).text = paymentMethod
        requireView().findViewById<TextView>(R.id.paymentMethodDescriptionTextView).text = displayDescription
        requireView().findViewById<ImageView>(R.id.paymentMethodImage).loadIllustrations(imageUrl, ImageFormat.WEBP)
    }

    override fun showExpiredPaymentMethod(
        paymentMethod: String,
        displayDescription: String,
        imageUrl: ImageUrl,
        status: PaymentMethodStatus
    ) {
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodAdd).gone()
        requireView().findViewById<TranslationTextView>(R.id.noPaymentMethodTextView).gone()
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodChange).visible()
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodTextView).visible()
        requireView().findViewById<TranslationTextView>(R.id.paymentMethodTextView).text = paymentMethod
        requireView().findViewById<TextView>(R.id.paymentMethodDescriptionTextView).text = displayDescription
        requireView().findViewById<ImageView>(R.id.paymentMethodImage).loadIllustrations(imageUrl, ImageFormat.WEBP)

        // The status shows as the raw enum constant name and is not translated.
        requireView().findViewById<TextView>(R.id.paymentMethodExpiredStatus).visible()
        requireView().findViewById<TextView>(R.id.paymentMethodExpiredStatus).text = status.name
    }

    /**
     * Shows the activity-wide blocking loader, unlike showLoading, which only reveals the progress
     * bar inside this layout.
     */
    override fun showProgressBar() {
        requireActivity().showBlockingLoading()
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.paymentLoadingProgress).visible()
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.paymentLoadingProgress).gone()
    }

    override fun hideProgressBar() {
        requireActivity().hideBlockingLoading()
    }

    /**
     * Forwards the listener to the presenter. The presenter is a lateinit field filled by Hilt
     * injection, so calling this before injection throws UninitializedPropertyAccessException.
     */
    fun setPaymentMethodListener(paymentMethodListener: PaymentMethodListener) {
        presenter.paymentMethodListener = paymentMethodListener
    }

    fun addPaymentMethod() {
        val typePickerFragment = PaymentTypePickerFragment.newInstance(false)
        // The picker goes on the child manager so this fragment owns it. The bottom sheets
        // use the parent manager instead.
        typePickerFragment.show(childFragmentManager, PaymentTypePickerFragment::class.java.simpleName)
    }

    /**
     * STMException errors get the detailed ErrorDialogFragment on the parent manager. Any other
     * throwable only shows a short generic translated toast.
     */
    override fun showPaymentError(throwable: Throwable) {
        if (throwable is STMException) {
            ErrorDialogFragment.newInstance(throwable).show(parentFragmentManager, "errorDialog")
        } else {
            Toast.makeText(
                requireContext(),
                getTranslation(R.string.donation_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val STYLE_PARAM = "style"

        const val TAG = "CurrentPaymentMethodFragment"

        /**
         * The style is saved as a Serializable in the arguments bundle under STYLE_PARAM, so
         * onCreateView can read it again after the fragment is recreated.
         */
        fun getInstance(style: PaymentMethodStyle = PaymentMethodStyle.EMBEDDED): CurrentPaymentMethodFragment = CurrentPaymentMethodFragment().apply {
            arguments = Bundle().apply {
                putSerializable(STYLE_PARAM, style)
            }
        }
    }

    @Inject lateinit var presenter: CurrentPaymentMethodPresenter
}
