/*
 * Runs the subscription debug panel. onViewCreated wires buttons to the presenter and loads the
 * state, and the presenter answers through showUiModel, toast errors or a retry error view. The
 * shown subscription id is kept in a field, so the cancel button acts on the last loaded
 * subscription. Setting or clearing the failed-reason override calls start again, so the panel is
 * reloaded after each change.
 */
package org.velrebex.app.subscription.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.api.transactions.FailedReason
import org.velrebex.app.databinding.FragmentDebugSubscriptionBinding
import org.velrebex.core.misc.util.extensions.toast

/**
 * Debug: the user's subscription (id, status, the last charge's failed reason and its override), with buttons that
 * turn it past due at the backend, cancel it, and set or clear the failed-reason override. Added to the debug
 * screen by its caller; nothing in the app opens it (README).
 */
@AndroidEntryPoint(Fragment::class)
class SubscriptionDebugFragment : Hilt_SubscriptionDebugFragment(), SubscriptionDebugView {

    @Inject
    lateinit var presenter: SubscriptionDebugPresenter

    private var binding: FragmentDebugSubscriptionBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val requireBinding: FragmentDebugSubscriptionBinding get() = binding!!

    /** The subscription shown, which the cancel button cancels; null while there is none. */
    private var subscriptionId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDebugSubscriptionBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding.contentLayout) {
            createPastDueSubButton.setOnClickListener { presenter.createPastDueSubscription() }
            // Does nothing while no subscription is loaded, since the id is null then. The
            // qualified name is needed because the layout has a view also called subscriptionId,
            // which would shadow the field inside with.
            cancelButton.setOnClickListener { this@SubscriptionDebugFragment.subscriptionId?.let(presenter::cancelSubscription) }
            insufficientFundsCardButton.setOnClickListener { overrideFailedReason(FailedReason.INSUFFICIENT_FUNDS) }
            expiredCardButton.setOnClickListener { overrideFailedReason(FailedReason.CARD_EXPIRED) }
            declinedCardButton.setOnClickListener { overrideFailedReason(FailedReason.CARD_DECLINED) }
            invalidCardButton.setOnClickListener { overrideFailedReason(FailedReason.CARD_INVALID) }
            // Passing null clears the override.
            clearButton.setOnClickListener { overrideFailedReason(null) }
        }
        // Loading is shown before start, so the panel never shows empty content during the first
        // load.
        requireBinding.contentStateView.showLoading()
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun overrideFailedReason(failedReason: FailedReason?) {
        presenter.setFailedReasonOverride(failedReason)
        // Reloads so the panel reflects the new override.
        presenter.start()
    }

    override fun showLoading() = requireBinding.contentStateView.showLoading()

    /**
     * Switches to content with an empty setup block, keeping whatever the last showUiModel wrote.
     */
    override fun hideLoading() = requireBinding.contentStateView.showContent {}

    override fun showUiModel(uiModel: SubscriptionDebugUiModel) = requireBinding.contentStateView.showContent {
        with(requireBinding.contentLayout) {
            when (uiModel) {
                is SubscriptionDebugUiModel.ExistingSub -> {
                    // Remembers the id for the cancel button; the next line sets the view of the
                    // same name.
                    this@SubscriptionDebugFragment.subscriptionId = uiModel.subId
                    subscriptionId.text = uiModel.subId
                    status.text = uiModel.status
                    // A null reason shows as empty text through orEmpty.
                    currentFailedReason.text = uiModel.failedReason?.name.orEmpty()
                    overriddenFailedReason.text = uiModel.overriddenFailedReason?.name.orEmpty()
                }
                SubscriptionDebugUiModel.NoSub -> {
                    // Cleared so a later cancel tap does nothing.
                    this@SubscriptionDebugFragment.subscriptionId = null
                    subscriptionId.text = ""
                    status.text = "No subscription"
                    currentFailedReason.text = ""
                    overriddenFailedReason.text = ""
                }
            }
        }
    }

    override fun showCreationError(throwable: Throwable) {
        requireContext().toast("Unable to create a past due subscription: ${throwable.message}")
    }

    override fun showCancellationError(throwable: Throwable) {
        requireContext().toast("Unable to cancel the subscription: ${throwable.message}")
    }

    /**
     * The error view's retry reloads the whole state.
     */
    override fun showError(throwable: Throwable) = requireBinding.contentStateView.showError { presenter.start() }
}
