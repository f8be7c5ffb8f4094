/*
 * Shows a donation checkout summary built from a CheckoutUiModel passed in the fragment arguments,
 * and hands user actions to the injected presenter. onCreate reads the model, and onViewCreated
 * fills in the texts, embeds a child payment-method fragment and wires the buttons. The presenter
 * reports back through showPaymentLoading, hidePaymentLoading, showThankYou and showPaymentError.
 * This fragment is also the payment-method listener, so selections made in the child reach the
 * presenter. The view binding is valid only between onCreateView and onDestroyView.
 */
package org.velrebex.app.donations.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentDonationCheckoutBinding
import org.velrebex.app.finances.FinancesActivity
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.PaymentMethodListener
import org.velrebex.app.payments.currentmethod.PaymentMethodStyle
import org.velrebex.app.payments.paymenterror.GeneralErrorHandler
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler
import org.velrebex.app.thankyou.ThankYouFragment
import org.velrebex.app.thankyou.ThankYouUiModel
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.api.models.donationpicker.getFormattedAmount
import org.velrebex.core.misc.ui.DebouncingOnClickListener
import org.velrebex.core.network.STMException
import org.velrebex.core.payments.StoredPaymentMethod

@AndroidEntryPoint(BaseFragment::class)
class DonationCheckoutFragment : Hilt_DonationCheckoutFragment(), DonationCheckoutView, PaymentMethodListener {

  /**
   * Cleared in onDestroyView so the fragment holds no views after they are destroyed;
   * requireBinding throws if it is read outside that window.
   */
  private var binding: FragmentDonationCheckoutBinding? = null
  private val requireBinding: FragmentDonationCheckoutBinding get() = binding!!
  /**
   * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var checkoutUiModel: CheckoutUiModel
  private val numberFormatter = NumberFormat.getNumberInstance()
  /**
   * Holds either the child found by tag or a new one; addPaymentMethod and setUpPaymentMethods
   * cast it to CurrentPaymentMethodFragment.
   */
  private var checkoutPaymentMethodFragment: Fragment? = null

  @Inject lateinit var presenter: DonationCheckoutPresenter
  @Inject lateinit var paymentMethodErrorHandler: PaymentMethodErrorHandler
  @Inject lateinit var generalErrorHandler: GeneralErrorHandler

  companion object {
    const val TAG = "DonationCheckoutFragment"
    private const val CHECKOUT_MODEL = "CheckoutUiModel"

    /**
     * The model travels in the arguments bundle, so it is still there when the system recreates
     * the fragment through its no-argument constructor.
     */
    fun newInstance(checkoutUiModel: CheckoutUiModel): DonationCheckoutFragment {
      val donationCheckoutFragment = DonationCheckoutFragment()
      val bundle = Bundle()
      bundle.putParcelable(CHECKOUT_MODEL, checkoutUiModel)
      donationCheckoutFragment.arguments = bundle
      return donationCheckoutFragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if the fragment was created without newInstance, because then there is no model
    // argument.
    checkoutUiModel = requireArguments().getParcelable(CHECKOUT_MODEL)!!

    enterTransition = MaterialFadeThrough()
    exitTransition = MaterialFadeThrough()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentDonationCheckoutBinding.inflate(inflater, container, false)
    return requireBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The count is grouped by the default locale, so 1500 meals becomes "1,500" in English, and
    // that text replaces {numberOfMeals} in the plural string chosen for 1500.
    val amount = numberFormatter.format(checkoutUiModel.meals.toLong())
    // The same meals value, formatted through the currency, fills both the amount line and the
    // total line, so the two always match.
    val formattedAmount = checkoutUiModel.currency.getFormattedAmount(checkoutUiModel.meals)
    requireBinding.donationCheckoutContent.checkoutCampaignText.text = checkoutUiModel.campaignCaption
    requireBinding.donationCheckoutContent.checkoutMeals.text = requireContext().getPluralTranslation(
      R.string.donationpicker_unitlabel_meals, checkoutUiModel.meals,
    ).replace("{numberOfMeals}", amount)
    requireBinding.donationCheckoutContent.checkoutAmount.text = formattedAmount
    requireBinding.donationCheckoutContent.checkoutTotalAmount.text = formattedAmount
    setUpPaymentMethods()
    setClickListener()
  }

  override fun getScreenName() = ScreenName.Checkout

  override fun showPaymentLoading() = requireActivity().showBlockingLoading()

  override fun hidePaymentLoading() = requireActivity().hideBlockingLoading()

  override fun showThankYou(thankYouUiModel: ThankYouUiModel) {
    requireActivity().hideBlockingLoading()
    // Uses add without addToBackStack, so the thank-you screen is stacked over the checkout in
    // checkoutFragmentContainer.
    parentFragmentManager.beginTransaction().run {
      add(R.id.checkoutFragmentContainer, ThankYouFragment.newInstance(thankYouUiModel))
      commit()
    }
  }

  /**
   * STMException goes to the payment-method handler along with three callbacks it may use; any
   * other error shows the general error with a retry.
   */
  override fun showPaymentError(error: Throwable) {
    if (error is STMException) {
      paymentMethodErrorHandler.handle(
        childFragmentManager,
        ::retryPayment,
        ::addPaymentMethod,
        ::handleGeneralError,
        error,
      )
    } else handleGeneralError()
  }

  private fun handleGeneralError() =
    generalErrorHandler.handle(requireBinding.checkoutView, ::retryPayment)

  /**
   * Retrying sends the same model to the presenter again.
   */
  private fun retryPayment() = presenter.checkout(checkoutUiModel)

  /**
   * The cast throws if setUpPaymentMethods has not yet stored the child.
   */
  override fun addPaymentMethod() =
    (checkoutPaymentMethodFragment as CurrentPaymentMethodFragment).addPaymentMethod()

  private fun setClickListener() {
    requireBinding.donationCheckoutContent.checkoutButton.setOnClickListener(object : DebouncingOnClickListener() {
      override fun doClick(v: View) {
        presenter.checkout(checkoutUiModel)
      }
    })
    requireBinding.donationCheckoutContent.checkoutFinancesCta.setOnClickListener {
      FinancesActivity.start(requireContext())
    }
    // Closing pops the parent back stack rather than finishing the activity.
    requireBinding.checkoutClose.setOnClickListener { parentFragmentManager.popBackStack() }
  }

  private fun setUpPaymentMethods() {
    // Looks the child up by tag first, because after recreation the fragment manager restores it;
    // creating another one would embed a second copy.
    checkoutPaymentMethodFragment =
      childFragmentManager.findFragmentByTag("CurrentPaymentMethodFragment")
        ?: CurrentPaymentMethodFragment.getInstance(PaymentMethodStyle.CHECKOUT)

    // commitNow runs synchronously, so the child is attached before this fragment sets itself as
    // its listener. When the child is already added, an empty transaction is committed.
    childFragmentManager.beginTransaction().run {
      if (!checkoutPaymentMethodFragment!!.isAdded) {
        add(R.id.checkoutPaymentMethodLayout, checkoutPaymentMethodFragment!!, "CurrentPaymentMethodFragment")
      }
      commitNow()
    }

    (checkoutPaymentMethodFragment as CurrentPaymentMethodFragment).setPaymentMethodListener(this)
  }

  /**
   * A stored method the user picks and a newly added method go to different presenter methods.
   */
  override fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) =
    presenter.paymentMethodSelected(paymentMethod)

  override fun newPaymentMethodAdded(paymentMethod: StoredPaymentMethod) =
    presenter.newPaymentMethodSelected(paymentMethod)

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
}
