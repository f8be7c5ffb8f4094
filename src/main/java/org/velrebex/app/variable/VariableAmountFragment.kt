/*
 * Shows a currency amount entry, either as a full-screen dialog or as an embedded view, and passes
 * the confirmed amount to a caller-supplied callback. The CustomAmountType is read from the
 * arguments in onCreate and drives the rest of the screen. onStart hands that type to the
 * presenter, which calls back through showLoading, showInput, hideLoading or showError. Input is
 * checked by CustomAmountValidator, and only a Valid result reaches the listener, which is
 * followed by a dismiss.
 */
package org.velrebex.app.variable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentVariableAmountBinding
import org.velrebex.app.subscription.customamount.AmountValidateResult
import org.velrebex.app.subscription.customamount.CustomAmountValidator
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.invisible
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.hideKeyboard

@AndroidEntryPoint(DialogFragment::class)
class VariableAmountFragment : Hilt_VariableAmountFragment(), VariableAmountView {

    private var binding: FragmentVariableAmountBinding? = null

    /**
     * Throws a NullPointerException outside the window from onCreateView to onDestroyView, so view
     * callbacks must only arrive while the view exists.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var presenter: VariableAmountPresenter

    private val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance()
    private lateinit var type: CustomAmountType
    /**
     * Defaults to a no-op, so if setListener is never called, a confirmed amount only closes the
     * screen.
     */
    private var listener: (BigDecimal, Boolean) -> Unit = { _, _ -> }

    override fun onResume() {
        super.onResume()

        showNormalDialog()

        ViewUtils.focusAndShowKeyboard(requireBinding.variableAmountEditText)
    }

    /**
     * The attributes are modified inside apply and then assigned back to the window so the
     * MATCH_PARENT size takes effect; the transparent background lets the fragment's own layout
     * fill the whole screen.
     */
    private fun showNormalDialog() {
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }?.let {
            dialog?.window?.attributes = it
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before showsDialog is read on the next line, and before onStart passes
        // type to the presenter, or the lateinit property is unset.
        setState()
        showsDialog = type.showsDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVariableAmountBinding.inflate(layoutInflater, container, false)

        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping outside the content hides the keyboard and dismisses without calling the
        // listener.
        requireBinding.variableAmountBackground.setOnClickListener { close() }
    }

    override fun onDestroyView() {
        // The editor listener captures the fragment and uiModel, so it is cleared before the
        // binding is released.
        requireBinding.variableAmountEditText.setOnEditorActionListener(null)

        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        presenter.start(type)
    }

    override fun showLoading() {
        requireBinding.variableAmountContainer.invisible()
        requireBinding.variableAmountProgressBar.visible()
        requireBinding.variableAmountErrorContainer.gone()
    }

    override fun showInput(uiModel: VariableAmountUiModel) {
        // The currency is set first because setBody and showMinAmountError format amounts with
        // this formatter. If a currency code is unknown, Currency.getInstance throws.
        currencyFormatter.currency = Currency.getInstance(uiModel.currencyDetails.currencyCode)

        setBody(uiModel.minAmount)

        // Both handlers capture this uiModel; a later showInput call replaces them with handlers
        // for the new model.
        ViewUtils.setEnterListener(requireBinding.variableAmountEditText) {
            handleConfirmClick(uiModel)
        }

        requireBinding.amountConfirmButton.setOnClickListener {
            handleConfirmClick(uiModel)
        }
        ViewUtils.addErrorStateRemover(requireBinding.variableAmountInputLayout)
        requireBinding.variableAmountContainer.visible()
    }

    override fun hideLoading() {
        requireBinding.variableAmountProgressBar.gone()
    }

    override fun showError() {
        requireBinding.variableAmountContainer.invisible()
        requireBinding.variableAmountProgressBar.gone()
        requireBinding.variableAmountErrorContainer.visible()

        // Retry restarts the presenter with the same type, which can lead to another showLoading
        // and showInput.
        requireBinding.variableAmountRetryButton.setOnClickListener {
            presenter.start(type)
        }
    }

    private fun setState() {
        val bundle = requireArguments()
        type = bundle.getSerializable(TYPE) as CustomAmountType
    }

    private fun handleConfirmClick(model: VariableAmountUiModel) {
        val editText = requireBinding.variableAmountInputLayout.editText?.text.toString()
        val decimalDigits = model.currencyDetails.decimalDigits
        // The rate is cut to the currency's digits with FLOOR, for example 12.345 with 2 digits
        // becomes 12.34; it is only used on the rounding path.
        val mealRate = model.currencyDetails.mealRate.setScale(
            model.currencyDetails.decimalDigits,
            RoundingMode.FLOOR
        )
        // The type decides the check. Rounded validation also receives the meal rate, while plain
        // validation uses only the minimum and digit count.
        val amount = if (type.shouldRound) {
            CustomAmountValidator.validateRoundedAmount(editText, model.minAmount, decimalDigits, mealRate)
        } else {
            CustomAmountValidator.validateAmount(editText, model.minAmount, decimalDigits)
        }

        when (amount) {
            is AmountValidateResult.Valid -> handleValidAmount(amount)
            is AmountValidateResult.NoneNumber -> showNoAmountEnteredError()
            is AmountValidateResult.NonMin -> showMinAmountError(model.minAmount)
        }
    }

    private fun handleValidAmount(amount: AmountValidateResult.Valid) {
        requireActivity().hideKeyboard()
        // The Boolean passed on is the validator's rounded flag, so the caller can tell a rounded
        // amount from one taken as typed.
        listener.invoke(amount.amount, amount.rounded)
        dismiss()
    }

    private fun showNoAmountEnteredError() {
        // The field is emptied before the error shows, so anything that failed to parse is
        // removed.
        requireBinding.variableAmountEditText.text?.clear()
        requireBinding.variableAmountInputLayout.error =
                getTranslation(R.string.customamount_input_empty)
    }

    private fun showMinAmountError(minAmount: BigDecimal) {
        requireBinding.variableAmountInputLayout.error =
                getTranslation(R.string.customamount_minamount_error)
                    .replace("{amount}", currencyFormatter.format(minAmount))
    }

    private fun setBody(minAmount: BigDecimal) {
        val descriptionId = type.descriptionTranslationId
        requireBinding.variableAmountBody.text = getTranslation(descriptionId)
            .replace("{amount}", currencyFormatter.format(minAmount))

        // The header shows only in dialog mode; in embedded mode only the body text remains.
        if (!type.showsDialog) {
            requireBinding.variableAmountHeader.gone()
        }
    }

    private fun close() {
        requireActivity().hideKeyboard()

        dismiss()
    }

    fun setListener(listener: (BigDecimal, Boolean) -> Unit) {
        this.listener = listener
    }

    companion object {
        const val TYPE = "customAmountType"

        const val TAG = "variableAmountFragment"

        fun newInstance(customAmountType: CustomAmountType) =
            VariableAmountFragment().apply {
                arguments = Bundle().apply {
                    // Only Int, String, Double, Boolean and Parcelable values are written; any
                    // other type throws IllegalStateException. setState reads the entry back with
                    // getSerializable and casts it to CustomAmountType.
                    mapOf<String, Any>(TYPE to customAmountType).forEach { (key, value) ->
                        when (value) {
                            is Int -> putInt(key, value)
                            is String -> putString(key, value)
                            is Double -> putDouble(key, value)
                            is Boolean -> putBoolean(key, value)
                            is Parcelable -> putParcelable(key, value)
                            else -> throw IllegalStateException(
                                "Unable to add parameter to bundle for type: ${value.javaClass.simpleName}"
                            )
                        }
                    }
                }
            }
    }
}
