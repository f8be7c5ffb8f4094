/*
 * Shows the subscription management block as SubscriptionManagementPresenter drives it through the
 * SubscriptionManagementView callbacks. The fragment inflates its binding, adds the failure
 * indicator child on a fresh creation, then starts the presenter, which answers with
 * showSubscription, showNoSubscription or showError. The content layout and contentView are
 * toggled so that one of them is visible at a time; contentView carries the error state, whose
 * retry starts the presenter again. The binding exists only between onCreateView and
 * onDestroyView, and requireBinding throws outside that window.
 */
package org.velrebex.app.subscriptionmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.translation.TranslationKey
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationNegativeButton
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.android.view.databinding.LayoutSubscriptionManagementBinding
import org.velrebex.android.view.subscription.SubManagementUiModel
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentSubscriptionManagementBinding
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.subscriptionmanagement.subscriptionfailure.SubscriptionFailureIndicatorFragment
import org.velrebex.app.utils.getFormattedDate

/**
 * The subscription management block that the profile's donations page holds: the backend's
 * subscription (amount, next charge, campaign, payment method), or the call to start one. Its
 * failure indicator sits in the content's failureIndicatorContainer (the layout names it).
 */
@AndroidEntryPoint(Fragment::class)
class SubscriptionManagementFragment : Hilt_SubscriptionManagementFragment(), SubscriptionManagementView {

    @Inject
    internal lateinit var presenter: SubscriptionManagementPresenter

    /**
     * Nulled in onDestroyView so that the fragment holds no views after they are destroyed.
     */
    private var binding: FragmentSubscriptionManagementBinding? = null
    /**
     * checkNotNull throws IllegalStateException while the binding is null.
     */
    private val requireBinding get() = checkNotNull(binding)
    private val content: LayoutSubscriptionManagementBinding get() = requireBinding.contentLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionManagementBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child fragment manager restores the indicator itself; replacing
        // it again would swap the restored fragment for a new instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.failureIndicatorContainer, SubscriptionFailureIndicatorFragment()).commit()
        }
        // Started after the views exist, because the presenter's callbacks write to the binding.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Hides contentView (the error state), shows the content root and exactly one container:
     * subscribed = true shows subscriptionContainer and hides noSubscriptionContainer, false does
     * the opposite.
     */
    private fun showContent(subscribed: Boolean) {
        requireBinding.contentView.isVisible = false
        content.root.isVisible = true
        content.subscriptionContainer.isVisible = subscribed
        content.noSubscriptionContainer.root.isVisible = !subscribed
    }

    override fun showSubscription(uiModel: SubManagementUiModel.SubscriptionUiModel) {
        showContent(subscribed = true)
        content.header.header.text = getTranslation(TranslationKey.SubscriptionManagementMonthlygivingHeader)
        content.header.subHeader.text = uiModel.createTime.getFormattedDate()
        // The default locale gives the symbol placement and separators, and the model's code gives
        // the currency; in an en_US locale, code "EUR" and amount 12.5 format as "€12.50".
        // Currency.getInstance throws for a code that isn't ISO 4217.
        val formatter = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(uiModel.currency) }
        content.donationContainer.header.text = formatter.format(uiModel.amount)
        content.donationContainer.subHeader.text = uiModel.nextBillingDate.getFormattedDate()
        content.campaignContainer.header.text = getTranslation(TranslationKey.SubscriptionManagementGoalLabel)
        content.campaignContainer.subHeader.text = uiModel.campaignName
        content.paymentMethodContainer.header.text = uiModel.paymentDisplayType
        content.paymentMethodContainer.subHeader.text = uiModel.paymentDisplayDescription
        content.paymentMethodContainer.paymentImage.load(uiModel.paymentImageUrl, ImageFormat.PNG)
        // The listener captures this uiModel, so a confirmation cancels the subscription whose id
        // was bound here.
        content.cancelButton.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTranslationTitle(R.string.subscription_cancellation_prompt_header)
                .setTranslationNegativeButton(R.string.subscription_cancellation_prompt_secondary_cta)
                .setTranslationPositiveButton(R.string.subscription_cancellation_prompt_primary_cta) {
                    presenter.cancelSubscription(uiModel.subscriptionId)
                }
                .show()
        }
    }

    override fun showNoSubscription() {
        showContent(subscribed = false)
        content.noSubscriptionContainer.headerLabel.text = getTranslation(TranslationKey.SubscriptionManagementEmptyHeader)
        content.noSubscriptionContainer.headerText.text = getTranslation(TranslationKey.SubscriptionManagementEmptySubheader)
        content.noSubscriptionContainer.subscribeCta.text = getTranslation(TranslationKey.SubscriptionManagementEmptyCta)
        // Opens the main activity on its subscriptions tab to start a subscription.
        content.noSubscriptionContainer.subscribeCta.setOnClickListener {
            MainActivityStarter.startWithSubscriptionsTab(requireContext())
        }
    }

    /**
     * The error takes the place of the content, and its retry reloads through presenter.start.
     */
    override fun showError() {
        content.root.isVisible = false
        requireBinding.contentView.isVisible = true
        requireBinding.contentView.showError { presenter.start() }
    }

    companion object {
        /** The profile's donations page passes false; the block reads nothing from it. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(showToolbar: Boolean) = SubscriptionManagementFragment()
    }
}
