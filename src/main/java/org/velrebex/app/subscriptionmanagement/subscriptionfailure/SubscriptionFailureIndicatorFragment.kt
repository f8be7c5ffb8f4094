/*
 * Shows the failed-charge badge, which SubscriptionFailureIndicatorPresenter turns on with
 * showIndicator and off with removeIndicator. The root is inflated hidden and the presenter starts
 * once the view exists. Both callbacks go through the nullable binding, so a call that arrives
 * after onDestroyView does nothing instead of throwing.
 */
package org.velrebex.app.subscriptionmanagement.subscriptionfailure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.TranslationKey
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.databinding.FragmentSubscriptionFailureIndicatorBinding

/**
 * The badge that says the subscription's last charge failed, in the failureIndicatorContainer of the
 * screens whose layouts hold one (the subscription management block, the dashboard). Hidden until
 * its presenter finds the failure.
 */
@AndroidEntryPoint(Fragment::class)
class SubscriptionFailureIndicatorFragment : Hilt_SubscriptionFailureIndicatorFragment(), SubscriptionFailureIndicatorView {

    @Inject
    lateinit var presenter: SubscriptionFailureIndicatorPresenter

    private var binding: FragmentSubscriptionFailureIndicatorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionFailureIndicatorBinding.inflate(inflater, container, false)
        // Starts hidden so that nothing shows before the presenter has found a failure.
        return checkNotNull(binding).root.apply { isVisible = false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showIndicator() {
        // The title is set each time the badge is shown, from the current translation.
        binding?.title?.text = getTranslation(TranslationKey.SubscriptionFailureIndicatorTitle)
        binding?.root?.isVisible = true
    }

    override fun removeIndicator() {
        binding?.root?.isVisible = false
    }
}
