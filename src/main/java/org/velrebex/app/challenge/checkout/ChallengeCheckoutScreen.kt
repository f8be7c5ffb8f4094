/*
 * Shows the checkout for a challenge donation and hands the user's actions to
 * ChallengeCheckoutPresenter, which answers through ChallengeCheckoutView. The
 * ChallengeCheckoutModel arrives in the arguments that newInstance sets, and every new view
 * restarts the presenter with it. When content arrives, the fragment binds the UI model and
 * attaches or reuses a CurrentPaymentMethodFragment child, whose selections flow back to the
 * presenter. It also wires the checkout button. A payment then ends in one of two ways: in the
 * error handlers, which can retry the same checkout, or in the thank-you fragment, which replaces
 * this one.
 */
package org.velrebex.app.challenge.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.view.databinding.FragmentChallengeCheckoutBinding
import org.velrebex.app.R
import org.velrebex.app.challenge.thankyou.ChallengeThankYouFragment
import org.velrebex.app.challenge.thankyou.ChallengeThankYouUiModel
import org.velrebex.app.databinding.LayoutChallengeCheckoutBinding
import org.velrebex.app.donations.checkout.ChallengeCheckoutModel
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.PaymentMethodListener
import org.velrebex.app.payments.currentmethod.PaymentMethodStyle
import org.velrebex.app.payments.paymenterror.GeneralErrorHandler
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * The checkout of a donation to a challenge, on its presenter (the donation screen opens it with the
 * meals and currency chosen): the challenge, the amount, the payment method, then the thank-you.
 * ChallengeCheckoutFragment.kt holds the view-model generation's form of this screen, which stays
 * out of the build.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChallengeCheckoutFragment : Hilt_ChallengeCheckoutFragment(), ChallengeCheckoutView, PaymentMethodListener {

    @Inject lateinit var presenter: ChallengeCheckoutPresenter
    @Inject lateinit var paymentMethodErrorHandler: PaymentMethodErrorHandler
    @Inject lateinit var generalErrorHandler: GeneralErrorHandler

    /**
     * This holds a value only between onCreateView and onDestroyView, so a hierarchy that has been
     * torn down is not kept alive.
     */
    private var binding: FragmentChallengeCheckoutBinding? = null
    /**
     * Throws if it is read outside that window, for example from a presenter callback that arrives
     * after the view is destroyed.
     */
    private val requireBinding get() = binding!!
    /**
     * Binds again on every read. The binding keeps no state of its own, so repeated reads reach
     * the same included views.
     */
    private val contentBinding get() = LayoutChallengeCheckoutBinding.bind(requireBinding.challengeCheckoutContent.root)
    private lateinit var checkoutModel: ChallengeCheckoutModel
    /**
     * Stays null until the content is first shown, so addPaymentMethod does nothing before then.
     */
    private var paymentMethodFragment: CurrentPaymentMethodFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required: the fragment fails here if it was built without newInstance.
        // The arguments survive recreation, so the model does too.
        checkoutModel = requireArguments().getParcelable(CHECKOUT_MODEL)!!
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChallengeCheckoutBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.checkoutClose.setOnClickListener { parentFragmentManager.popBackStack() }
        // Runs on every view creation, so content is loaded again after the view is rebuilt.
        presenter.start(checkoutModel)
    }

    override fun getScreenName() = ScreenName.Checkout

    override fun showCheckoutView(uiModel: ChallengeCheckoutUiModel) {
        requireBinding.checkoutContentView.showContent {
            contentBinding.bind(uiModel)
            // Runs each time content is shown. The lookup by tag keeps this from adding a second
            // payment-method child.
            setUpPaymentMethods()
            contentBinding.checkoutButton.setOnClickListener(object : DebouncingOnClickListener() {
                // The click sends the model from the arguments, together with this UI model's
                // thank-you model.
                override fun doClick(v: View) = presenter.checkout(checkoutModel, uiModel.thankYouUiModel)
            })
        }
    }

    override fun showRetry() {
        requireBinding.checkoutContentView.showError { presenter.start(checkoutModel) }
    }

    override fun showPaymentLoading() = requireActivity().showBlockingLoading()

    override fun hidePaymentLoading() = requireActivity().hideBlockingLoading()

    override fun showPaymentError(error: Throwable, thankYouUiModel: ChallengeThankYouUiModel) {
        // The same retry is passed both to the payment-method handler and to the general fallback,
        // so both repeat this checkout.
        val retry = { presenter.checkout(checkoutModel, thankYouUiModel) }
        // The handler receives three actions to choose from: retry, add a payment method through
        // the child fragment, or show the general error on the root view.
        paymentMethodErrorHandler.handle(
            childFragmentManager,
            retry,
            ::addPaymentMethod,
            { generalErrorHandler.handle(requireBinding.root, retry) },
            error,
        )
    }

    override fun showThankYou(thankYouUiModel: ChallengeThankYouUiModel) {
        // The blocking loading belongs to the activity, so it is cleared before this fragment is
        // replaced. Otherwise it would outlive the screen.
        requireActivity().hideBlockingLoading()
        // The thank-you fragment replaces this one without a back-stack entry, so Back does not
        // return to the checkout.
        parentFragmentManager.beginTransaction()
            .replace(R.id.checkoutFragmentContainer, ChallengeThankYouFragment.newInstance(thankYouUiModel))
            .commit()
    }

    override fun addPaymentMethod() {
        paymentMethodFragment?.addPaymentMethod()
    }

    private fun setUpPaymentMethods() {
        // A child restored after recreation is found by its tag. Otherwise a new child is added
        // with commitNow, which makes it present at once for the next lookup.
        val fragment = childFragmentManager.findFragmentByTag(PAYMENT_METHOD_TAG) as CurrentPaymentMethodFragment?
            ?: CurrentPaymentMethodFragment.getInstance(PaymentMethodStyle.CHECKOUT).also {
                childFragmentManager.beginTransaction()
                    .add(R.id.checkoutPaymentMethodLayout, it, PAYMENT_METHOD_TAG)
                    .commitNow()
            }
        // The listener is set again on every call, because a restored child does not carry it over
        // from the fragment it belonged to before.
        fragment.setPaymentMethodListener(this)
        paymentMethodFragment = fragment
    }

    override fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) =
        presenter.paymentMethodSelected(paymentMethod)

    /**
     * A newly added method reaches the presenter through its own call, separate from the selection
     * of an existing one.
     */
    override fun newPaymentMethodAdded(paymentMethod: StoredPaymentMethod) =
        presenter.newPaymentMethodSelected(paymentMethod)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val CHECKOUT_MODEL = "challengeCheckoutModel"
        /**
         * Must stay stable across recreation, because setUpPaymentMethods finds the restored child
         * by this tag.
         */
        private const val PAYMENT_METHOD_TAG = "CurrentPaymentMethodFragment"

        fun newInstance(checkoutModel: ChallengeCheckoutModel) = ChallengeCheckoutFragment().apply {
            arguments = Bundle().apply { putParcelable(CHECKOUT_MODEL, checkoutModel) }
        }
    }
}
