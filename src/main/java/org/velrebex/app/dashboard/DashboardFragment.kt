/*
 * Shows the dashboard as one list of campaign, monthly, what's-new and impact items inside a
 * content-state view. Once the view exists, it adds a subscription-failure indicator child on
 * first creation and starts the injected presenter. showUiModel fills the list, and showError
 * offers a retry that starts the presenter again. All view access goes through the binding, which
 * is only set between onCreateView and onDestroyView.
 */
package org.velrebex.app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.velrebex.app.databinding.FragmentDashboardBinding
import org.velrebex.app.databinding.LayoutDashboardContentBinding
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.main.MainActivity
import org.velrebex.app.profile.UserProfileActivity
import org.velrebex.app.R
import org.velrebex.app.subscriptionmanagement.subscriptionfailure.SubscriptionFailureIndicatorFragment
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DashboardFragment : Hilt_DashboardFragment(), DashboardView {

    @Inject
    lateinit var presenter: DashboardPresenter

    private var binding: FragmentDashboardBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)
    /**
     * Bound on each access, which must happen while binding is set.
     */
    private val contentBinding: LayoutDashboardContentBinding get() =
        LayoutDashboardContentBinding.bind(requireBinding.contentStateView.bindingView)
    /**
     * Lazy on the fragment rather than the view, so one adapter outlives view recreation and is
     * reattached to each new list. The click handlers cast the host to MainActivity, so the
     * fragment must live in that activity or the cast throws.
     */
    private val dashboardAdapter by lazy {
        ListDelegationAdapter(
            campaign(
                campaignClickListener = {
                    DonationSelectionActivity.Starter.start(requireActivity(), it)
                },
                seeAllClickListener = {
                    (requireActivity() as MainActivity).selectHomeCardsTab()
                }
            ),
            monthly(
                clickListener = {
                    (requireActivity() as MainActivity).selectTableTab()
                }
            ),
            whatsNew(),
            impact()
        )
    }

    override fun getScreenName() = ScreenName.Dashboard

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On restore, the fragment manager recreates the indicator itself, so replacing it again
        // here would only rebuild it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.failureIndicatorContainer, SubscriptionFailureIndicatorFragment()).commit()
        }
        // Runs on every view creation, including a return from the back stack, so the dashboard
        // loads again each time.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy, since the fragment itself can outlive its views.
        binding = null
    }

    override fun showUiModel(uiModel: DashboardUiModel) {
        requireBinding.contentStateView.showContent {
            requireBinding.profileImage.setOnClickListener {
                UserProfileActivity.Starter.start(requireContext())
            }
            // The layout manager and adapter are set on each call because the list view may be new
            // after view recreation.
            contentBinding.dashboardList.layoutManager = LinearLayoutManager(requireContext())
            contentBinding.dashboardList.adapter = dashboardAdapter
            dashboardAdapter.setItems(uiModel.items)
        }
    }

    override fun showError(throwable: Throwable) {
        // Retry reloads the dashboard
        requireBinding.contentStateView.showError {
            presenter.start()
        }
    }

    companion object {
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }
}
