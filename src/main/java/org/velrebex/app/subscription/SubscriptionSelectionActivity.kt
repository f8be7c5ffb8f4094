/*
 * Shows the monthly subscription picker: a looping pager of basket amounts, a call-to-action
 * button, and an embedded current-payment-method fragment. The presenter drives the screen through
 * the view callbacks; showBaskets builds the pager and adapter, and the page-change callback keeps
 * the button texts in step with the centred basket. A button press either opens the custom-amount
 * dialog or asks the presenter to subscribe, storing the amount and currency so payment errors can
 * retry the same request. The companion object starts the screen directly, through the login flow,
 * or from a matching deep link.
 */
package org.velrebex.app.subscription

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivitySubscriptionSelectionBinding
import org.velrebex.app.databinding.LayoutSubscriptionBinding
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.finances.FinancesActivity
import org.velrebex.app.payments.PaymentActivity
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.PaymentMethodListener
import org.velrebex.app.payments.paymenterror.GeneralErrorHandler
import org.velrebex.app.payments.paymenterror.PaymentMethodErrorHandler
import org.velrebex.app.subscription.thankyou.SubscriptionThankYouFragment
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.utils.loadInAppImage
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.app.variable.VariableAmountFragment
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.network.STMException
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * This is the fraction of the display height given to the header image on normal-size screens; for
 * example, 1920 px gives 960 px.
 */
internal const val SCALE_FACTOR = 0.5

@AndroidEntryPoint(PaymentActivity::class)
class SubscriptionSelectionActivity : Hilt_SubscriptionSelectionActivity(),
    SubscriptionSelectionView, PaymentMethodListener {

    /**
     * Implements DeeplinkStarter so the deep link dispatcher can ask whether it handles a URI and
     * then open this screen.
     */
    companion object Starter : DeeplinkStarter {

        /**
         * The path of the deep link that opens the monthly subscription picker (the older
         * version's "donatemonthly").
         */
        private const val DEEPLINK_PATH = "donatemonthly"

        fun start(context: Context) {
            context.startActivity(getIntent(context))
        }

        fun startLoginFlow(context: Activity) {
            USIActivity.Starter.startLoginFlow(context, createPendingIntent(context))
        }

        private fun startUsi(activity: Activity) {
            USIActivity.Starter.startUsi(activity)
        }

        private fun getIntent(context: Context) =
            Intent(context, SubscriptionSelectionActivity::class.java)

        /**
         * Request code 0 together with FLAG_UPDATE_CURRENT makes repeat calls share one
         * PendingIntent with a refreshed intent. FLAG_IMMUTABLE stops the receiver from changing
         * it. The login flow uses it as its destination.
         */
        fun createPendingIntent(context: Context): PendingIntent =
            PendingIntent.getActivity(
                context, 0, getIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        /**
         * Only the first path segment is checked, so a URI whose path starts with donatemonthly
         * matches. A URI with no path segments gives null and does not match.
         */
        override fun canHandle(uri: Uri): Boolean = uri.pathSegments.firstOrNull() == DEEPLINK_PATH

        /**
         * Everything in the URI beyond the path check is ignored; the picker opens the same way as
         * from start.
         */
        override fun start(context: Context, deeplinkUri: Uri) = start(context)
    }

    @Inject
    lateinit var presenter: SubscriptionSelectionPresenter
    @Inject
    lateinit var paymentMethodErrorHandler: PaymentMethodErrorHandler
    @Inject
    lateinit var generalErrorHandler: GeneralErrorHandler
    private var currentPaymentMethodFragment: Fragment? = null

    /**
     * This stays null until showBaskets runs, and the methods that use !! on it assume baskets are
     * already shown.
     */
    private var basketItemAdapter: SubBasketItemAdapter? = null
    /**
     * Holds the amount of the last button press that was sent or checked. retryPayment reuses it
     * together with currencyDetails. currencyDetails is lateinit, so reading it before the first
     * button press would throw UninitializedPropertyAccessException.
     */
    private var amount: BigDecimal = BigDecimal.ZERO
    private lateinit var currencyDetails: CurrencyDetails
    /**
     * Counts page selections since this activity was created, and is sent with each
     * VIEW_SUB_PICKER event.
     */
    private var swipeCount: Int = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            swipeCount++
            FirebaseAnalyticsService.track(
                AnalyticsEvent.VIEW_SUB_PICKER,
                AnalyticsParameter.Count(swipeCount)
            )

            // The page position is resolved to a basket index before any lookup. setCtaText must
            // run first, because showChangeAmountCta may replace the button text with the confirm
            // label.
            basketItemAdapter?.let {
                val resolvedPosition = it.getResolvedPosition(position)
                setCtaText(resolvedPosition)
                showChangeAmountCta(resolvedPosition)
            }
        }
    }

    override fun getScreenName() = ScreenName.SubscriptionPicker

    private val binding by lazy {
        ActivitySubscriptionSelectionBinding.inflate(layoutInflater)
    }
    private val subscriptionBinding by lazy {
        // The subscription layout is bound from the content view's bindingView, so it exists as
        // soon as binding is inflated.
        LayoutSubscriptionBinding.bind(binding.subscriptionContentView.bindingView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setUpView()

        // The presenter starts only after setContentView, because its callbacks such as
        // showBaskets and showRetry touch the bindings.
        presenter.start()
    }

    private fun setUpView() {
        FirebaseAnalyticsService.track(AnalyticsEvent.SUBSCRIPTION_PICKER)
        setSupportActionBar(binding.subscriptionToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
    }

    private fun setupViewPager() {
        subscriptionBinding.subscriptionViewPager.apply {
            // showBaskets calls this first and then sets the limit to 2, so the value that stays
            // in effect is 2.
            offscreenPageLimit = 5
            setPageTransformer(
                SubBasketTransformer(
                    offset = resources.getDimensionPixelOffset(R.dimen.offset),
                    pageMargin = resources.getDimensionPixelOffset(R.dimen.pageMargin)
                )
            )
        }
    }

    private fun setUpPaymentMethods() {
        // After recreation, the fragment manager may already hold the fragment under this tag. It
        // is reused in that case, and a new one is added only when none exists. commitNow adds it
        // synchronously before the listener is set.
        val existingFragment =
            supportFragmentManager.findFragmentByTag("CurrentPaymentMethodFragment")
        currentPaymentMethodFragment =
            existingFragment
                ?: CurrentPaymentMethodFragment.getInstance()

        if (existingFragment == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.SubscriptionPaymentFragment, currentPaymentMethodFragment!!,
                "CurrentPaymentMethodFragment"
            ).commitNow()
        }
        (currentPaymentMethodFragment as CurrentPaymentMethodFragment).setPaymentMethodListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * This runs inside showContent once data arrives. The payment fragment and page transformer
     * are set up before the adapter is attached, then click listeners, then the initial page.
     */
    override fun showBaskets(subscriptionUIModel: SubscriptionUIModel) {
        binding.subscriptionContentView.showContent {
            adjustImageHeight()
            setUpPaymentMethods()
            setupViewPager()
            basketItemAdapter = SubBasketItemAdapter(
                subscriptionUIModel,
                ::moveTappedItemToCenter,
                ::openVariableAmount
            )
            // RecyclerView throws IllegalStateException if stable ids are changed after the
            // adapter has observers, so this must come before the adapter is attached to the
            // pager.
            basketItemAdapter?.setHasStableIds(true)
            subscriptionBinding.subscriptionViewPager.apply {
                offscreenPageLimit = 2
                adapter = basketItemAdapter
                registerOnPageChangeCallback(pageChangeCallback)
            }

            setClickListeners(subscriptionUIModel)
            // defaultIndex is passed as an adapter position without resolving, and the move is
            // made without a smooth scroll.
            subscriptionBinding.subscriptionViewPager.setCurrentItem(
                subscriptionUIModel.defaultIndex,
                false
            )
        }
    }

    // On normal-size screens the header image and its gradient take half the screen height
    private fun adjustImageHeight() {
        // The mask extracts the screen size class from screenLayout; only the NORMAL class gets
        // the half-height image.
        if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            val height = (resources.displayMetrics.heightPixels * SCALE_FACTOR).toInt()
            var params: ViewGroup.LayoutParams = subscriptionBinding.subscriptionImageView.layoutParams
            params.height = height
            // The layout params are assigned back so the view is laid out again at the new height;
            // the gradient below is given the same height.
            subscriptionBinding.subscriptionImageView.layoutParams = params
            subscriptionBinding.subscriptionImageView.loadInAppImage(R.drawable.img_subscription)
            params = subscriptionBinding.gradientView.layoutParams
            params.height = height
            subscriptionBinding.gradientView.layoutParams = params
        } else {
            subscriptionBinding.subscriptionImageView.loadInAppImage(R.drawable.img_subscription)
        }
    }

    private fun setClickListeners(model: SubscriptionUIModel) {
        subscriptionBinding.subscriptionCta.setOnClickListener {
            handleSubscriptionButtonClick(model)
        }

        subscriptionBinding.subscriptionChangeAmountCta.setOnClickListener {
            openVariableAmount()
        }

        subscriptionBinding.subscriptionFinancesCta.setOnClickListener {
            FinancesActivity.start(this)
        }
    }

    /**
     * This receives the raw adapter position from the tapped holder, so the pager scrolls to that
     * exact page.
     */
    private fun moveTappedItemToCenter(position: Int) {
        subscriptionBinding.subscriptionViewPager.setCurrentItem(position, true)
    }

    /**
     * The current page is resolved to a basket index. A custom item with a zero amount opens the
     * dialog instead of paying. Otherwise the amount and currency are stored for retries and sent
     * to the presenter.
     */
    private fun handleSubscriptionButtonClick(model: SubscriptionUIModel) {
        val resolvedPosition =
            basketItemAdapter!!.getResolvedPosition(subscriptionBinding.subscriptionViewPager.currentItem)
        val customAmount =
            basketItemAdapter!!.uiModel.basketItems[resolvedPosition].isCustomAmount
        amount = basketItemAdapter!!.uiModel.basketItems[resolvedPosition].amount
        currencyDetails = model.currencyDetails

        // compareTo is used because BigDecimal.equals is scale-sensitive; 0.00 must also count as
        // no amount chosen.
        if (customAmount && ZERO.compareTo(amount) == 0) {
            openVariableAmount()
        } else {
            presenter.onSubscriptionCtaClick(amount, model.currencyDetails)
        }
    }

    override fun openUsi() =
        startUsi(this)

    /**
     * The button asks the user to choose an amount only while the custom item has none; every
     * other page gets the normal subscribe text.
     */
    private fun setCtaText(position: Int) {
        val customAmount =
            basketItemAdapter!!.uiModel.basketItems[position].isCustomAmount
        // A local value is used, so the amount field keeps the last requested amount for retry.
        val amount = basketItemAdapter!!.uiModel.basketItems[position].amount
        if (customAmount && ZERO.compareTo(amount) == 0) {
            subscriptionBinding.subscriptionCta.text =
                getTranslation(R.string.subscription_picker_custom_cta)
        } else {
            subscriptionBinding.subscriptionCta.text =
                getTranslation(R.string.subscription_picker_cta)
        }
    }

    private fun showChangeAmountCta(position: Int) {
        val customAmount =
            basketItemAdapter!!.uiModel.basketItems[position].isCustomAmount
        val amount = basketItemAdapter!!.uiModel.basketItems[position].amount
        // Once a custom amount is set, the button reads confirm and a separate change-amount
        // button lets the user reopen the dialog.
        if (customAmount && ZERO.compareTo(amount) != 0) {
            subscriptionBinding.subscriptionCta.text = getTranslation(R.string.confirm)
            subscriptionBinding.subscriptionChangeAmountCta.visible()
        } else {
            subscriptionBinding.subscriptionChangeAmountCta.gone()
        }
    }

    override fun openPaymentMethodOptions() {
        (currentPaymentMethodFragment as CurrentPaymentMethodFragment).addPaymentMethod()
    }

    /**
     * STMException errors go to the payment handler, which can retry, open payment method options,
     * or fall back to the general handler. Any other throwable goes straight to the general
     * handler.
     */
    override fun showPaymentError(throwable: Throwable) {
        if (throwable is STMException) {
            paymentMethodErrorHandler.handle(
                supportFragmentManager,
                ::retryPayment,
                ::openPaymentMethodOptions,
                ::handleGeneralError,
                throwable
            )
        } else {
            handleGeneralError()
        }
    }

    private fun handleGeneralError() {
        // The pager serves as the anchor view, and the retry action replays the last request.
        generalErrorHandler.handle(
            subscriptionBinding.subscriptionViewPager,
            { retryPayment() }
        )
    }

    private fun retryPayment() {
        // This resends the amount and currency stored by the last button press, not those of the
        // page now shown.
        presenter.onSubscriptionCtaClick(amount, currencyDetails)
    }

    override fun openThankYou() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.subsFragmentContainer,
                SubscriptionThankYouFragment.newInstance(),
                "SubscriptionThankYouFragment"
            )
            .commitAllowingStateLoss()
    }

    private fun openVariableAmount() {
        FirebaseAnalyticsService.track(AnalyticsEvent.SUB_PICKER_CUSTOM)
        val variableAmountFragment = VariableAmountFragment.newInstance(CustomAmountType.SUBSCRIPTION)
        variableAmountFragment.show(supportFragmentManager, "variableAmountFragment")
        // When an amount is chosen, the first custom item in the shared model is updated. The
        // current page is resolved again at callback time, and both button states are refreshed.
        // The listener's second argument is ignored.
        variableAmountFragment.setListener { amount, _ ->
            basketItemAdapter?.let {
                val resolvedPosition =
                    it.getResolvedPosition(subscriptionBinding.subscriptionViewPager.currentItem)
                it.updateVariableAmount(amount)
                setCtaText(resolvedPosition)
                showChangeAmountCta(resolvedPosition)
            }

        }
    }

    override fun showRetry() {
        // The error view's retry starts the presenter again, which can lead back to showBaskets.
        binding.subscriptionContentView.showError { presenter.start() }
    }

    /**
     * Payment method choices from the embedded fragment are passed straight to the presenter.
     */
    override fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        presenter.paymentMethodSelected(paymentMethod)
    }

    override fun newPaymentMethodAdded(paymentMethod: StoredPaymentMethod) {
        presenter.paymentMethodAdded(paymentMethod)
    }

    override fun hidePaymentsLoading() = hideBlockingLoading()

    override fun showPaymentsLoading() = showBlockingLoading()

    override fun close() = finish()
}
