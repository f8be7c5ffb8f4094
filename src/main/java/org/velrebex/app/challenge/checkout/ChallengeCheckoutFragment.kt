/*
 * Runs the checkout screen for a challenge donation, using the CheckoutStartParams stored in its
 * arguments. ChallengeCheckoutViewModel supplies the summary to render, and two child fragments
 * show the current payment method and the checkout button. Payment methods chosen through
 * PaymentMethodCoordinator are passed to CheckoutViewModel, and the button asks it to check out
 * with PaymentDetails built from the start params. CheckoutViewModel answers with effects that
 * toggle a blocking loader, open the payment type picker, start Stripe confirmation, show an error
 * or switch to a thank-you screen. Stripe's outcome returns through onActivityResult and goes back
 * to the view model.
 */
package org.velrebex.app.challenge.checkout

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.velrebex.android.view.challenge.checkout.ChallengeCheckoutUiModel
import org.velrebex.android.view.challenge.checkout.bind
import org.velrebex.android.view.databinding.FragmentChallengeCheckoutBinding
import org.velrebex.api.paymentmethods.PaymentDetails
import org.velrebex.api.paymentmethods.PaymentResult
import org.velrebex.app.R
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsScreen
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.challenge.thankyou.ChallengeThankYouFragment
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.donations.checkout.CheckoutCtaFragment
import org.velrebex.app.donations.checkout.CheckoutStartParams
import org.velrebex.app.donations.checkout.CheckoutUiModel
import org.velrebex.app.donations.checkout.CheckoutViewModel
import org.velrebex.app.payments.PaymentMethodCoordinator
import org.velrebex.app.payments.addmethod.PaymentNavigator
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.PaymentMethodStyle
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler
import org.velrebex.app.payments.stripe.StripeWrapper
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.viewmodel.stmViewModels

@AndroidEntryPoint(Fragment::class)
class ChallengeCheckoutFragment : Hilt_ChallengeCheckoutFragment(), AnalyticsScreen {
  /**
   * Effects from this view model are routed to handleCheckoutUiModel.
   */
  private val checkoutViewModel: CheckoutViewModel by stmViewModels(effectHandler = ::handleCheckoutUiModel)
  /**
   * UI models go to showUiModel; the lambda reads requireBinding, so it works only while the view
   * exists.
   */
  private val viewModel: ChallengeCheckoutViewModel by stmViewModels(uiHandler = ::showUiModel) {
    requireBinding.checkoutContentView
  }
  /**
   * Non-null only from onCreateView until onDestroyView.
   */
  private var binding: FragmentChallengeCheckoutBinding? = null
  private lateinit var startParams: CheckoutStartParams

  @Inject
  lateinit var paymentMethodCoordinator: PaymentMethodCoordinator

  @Inject
  lateinit var paymentNavigator: PaymentNavigator

  @Inject
  lateinit var stripeWrapper: StripeWrapper

  @Inject
  lateinit var paymentMethodErrorHandler: PaymentMethodErrorHandler

  /**
   * Throws if read outside the binding's lifetime.
   */
  private val requireBinding: FragmentChallengeCheckoutBinding
    get() {
      return binding!!
    }

  /**
   * Holds the collection of selected payment methods so a later setup can cancel it before
   * starting another.
   */
  private var job: Job? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arguments = requireArguments()
    // API 33 added the typed getParcelable; older versions need the deprecated overload.
    val parcelable = if (Build.VERSION.SDK_INT >= 33) {
      arguments.getParcelable(CHECKOUT_START_PARAMS, CheckoutStartParams::class.java)
    } else {
      @Suppress("DEPRECATION")
      arguments.getParcelable<CheckoutStartParams>(CHECKOUT_START_PARAMS)
    }
    // A missing argument fails at creation with an IllegalStateException instead of failing later.
    startParams = checkNotNull(parcelable) {
      "Parcelable extra with key $CHECKOUT_START_PARAMS is required but not found"
    }
    enterTransition = MaterialFadeThrough()
    exitTransition = Hold()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentChallengeCheckoutBinding.inflate(inflater, container, false)
    // Pads the toolbar by the status bar inset.
    requireBinding.checkoutToolbar.applyInsetter {
      type(statusBars = true) {
        padding()
      }
    }
    return requireBinding.root
  }

  /**
   * Each UI model rebinds the content and repeats all setup, so the setup steps must tolerate
   * being run many times.
   */
  private fun showUiModel(uiModel: ChallengeCheckoutUiModel) {
    bind(requireBinding.challengeCheckoutContent, uiModel)
    setUpPaymentMethods()
    setUpCheckOutCta()
    setClickListener()
  }

  private fun setClickListener() {
    requireBinding.checkoutClose.setOnClickListener {
      parentFragmentManager.popBackStack()
    }
  }

  /**
   * Using replace keeps a single button fragment across repeated calls, and commitNow runs the
   * transaction at once.
   */
  private fun setUpCheckOutCta() {
    val checkoutCtaFragment =
      CheckoutCtaFragment.newInstance(R.string.donation_picker_checkout_cta)
    childFragmentManager
      .beginTransaction()
      .replace(R.id.checkoutCtaContainer, checkoutCtaFragment)
      .commitNow()
    checkoutCtaFragment.checkoutCtaClickListener = {
      checkoutViewModel.checkout(paymentDetails = paymentDetails)
    }
  }

  private fun handleCheckoutUiModel(checkoutUiModel: CheckoutUiModel) {
    when (checkoutUiModel) {
      CheckoutUiModel.AddPaymentMethod -> addPaymentMethod()
      CheckoutUiModel.HideLoading -> hideBlockingLoading()
      CheckoutUiModel.ShowLoading -> showBlockingLoading()
      CheckoutUiModel.ShowThankYou -> showThankYou()
      is CheckoutUiModel.ConfirmPayment -> confirmPayment(checkoutUiModel.confirm)
      is CheckoutUiModel.ShowError -> showPaymentError(checkoutUiModel.throwable)
    }
  }

  private fun showPaymentError(throwable: Throwable) {
    // withStarted waits until the fragment is at least STARTED before the handler runs.
    lifecycleScope.launch {
      withStarted {
        paymentMethodErrorHandler.handle(
          parentFragmentManager,
          { retryPayment() },
          ::addPaymentMethod,
          throwable
        )
      }
    }
  }

  private fun retryPayment() {
    checkoutViewModel.checkout(paymentDetails = paymentDetails)
  }

  /**
   * Rebuilt from startParams on each read, so a retry sends the same amount, currency, campaign
   * and challenge.
   */
  private val paymentDetails: PaymentDetails
    get() {
      return PaymentDetails(
        amount = startParams.amount,
        currency = startParams.currency,
        campaign = startParams.campaignId,
        challenge = startParams.challengeId
      )
    }

  private fun addPaymentMethod() {
    AnalyticsService.track(AnalyticsEvent.AddPaymentMethod)
    paymentNavigator.showPaymentTypePicker()
  }

  private var checkoutPaymentMethodFragment: Fragment? = null
  /**
   * A fragment found by the tag is reused, for example after the fragment is recreated; a new one
   * is added only if none exists.
   */
  private fun setUpPaymentMethods() {
    val existingPaymentMethodFragment =
      childFragmentManager.findFragmentByTag("CurrentPaymentMethodFragment")
    checkoutPaymentMethodFragment = existingPaymentMethodFragment
      ?: CurrentPaymentMethodFragment.getInstance(PaymentMethodStyle.CHECKOUT)
    if (existingPaymentMethodFragment == null) {
      childFragmentManager
        .beginTransaction()
        .add(
          R.id.checkoutPaymentMethodLayout,
          checkoutPaymentMethodFragment!!,
          "CurrentPaymentMethodFragment"
        )
        .commitNow()
    }
    // Without this cancel, each new UI model would add one more collector and forward every
    // selection several times.
    job?.cancel()
    // Runs in lifecycleScope, so collection ends when the fragment is destroyed.
    job = lifecycleScope.launch {
      paymentMethodCoordinator.selectedPaymentMethods().collect {
        checkoutViewModel.paymentMethodSelected(it)
      }
    }
  }

  private fun confirmPayment(paymentResult: PaymentResult.ConfirmPayment) {
    // Passing this fragment lets the Stripe result return to onActivityResult below.
    stripeWrapper.handleNextActionForPayment(
      fragment = this,
      paymentSecret = paymentResult.clientSecret,
      stripeAccount = paymentResult.stripeAccount
    )
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    stripeWrapper.onPaymentResult(
      requestCode,
      data,
      object : StripeWrapper.ResultCallback {
        override fun paymentId(id: String) {
          checkoutViewModel.paymentConfirmed(id)
        }

        override fun cancelled() {
          hideBlockingLoading()
          STMLog.info("Payment Cancelled")
        }

        override fun error(exception: Exception) {
          STMLog.error("Error when confirming payment with stripe", exception)
          hideBlockingLoading()
          showPaymentError(exception)
        }
      }
    )
  }

  /**
   * The loader is hidden first, then the whole checkout is swapped for the thank-you screen in the
   * parent's container.
   */
  private fun showThankYou() {
    hideBlockingLoading()
    parentFragmentManager.beginTransaction()
      .replace(
        R.id.donationPickerFragmentContainer,
        ChallengeThankYouFragment.newInstance()
      )
      .commit()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
    binding = null
  }

  override val screenName: ScreenName
    get() = ScreenName.checkout

  companion object {
    /**
     * The arguments key under which newInstance stores the params and onCreate reads them.
     */
    const val CHECKOUT_START_PARAMS = "model"
    const val TAG = "ChallengeCheckoutFragment"

    /**
     * Params travel in the arguments Bundle so they survive fragment recreation.
     */
    fun newInstance(startParams: CheckoutStartParams): ChallengeCheckoutFragment {
      return ChallengeCheckoutFragment()
        .apply {
          arguments = Bundle().apply {
            putParcelable(CHECKOUT_START_PARAMS, startParams)
          }
        }
    }
  }
}
