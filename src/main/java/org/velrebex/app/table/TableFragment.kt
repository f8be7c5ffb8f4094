/*
 * Hosts a table screen whose child area shows either an onboarding fragment or an impact fragment,
 * as the injected TablePresenter decides through the TableView callbacks. The presenter is started
 * once the view exists and again on every onStart. It then toggles the progress bar and asks for
 * one of the two children. Both children use one tag in tableContainer, so each swap checks that
 * tag and replaces only when a different type is there.
 */
package org.velrebex.app.table

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentTableBinding
import org.velrebex.app.impact.TableImpactFragment
import org.velrebex.app.table.onboarding.TableOnboardingFragment
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

@AndroidEntryPoint(org.velrebex.core.base.BaseFragment::class)
class TableFragment : Hilt_TableFragment(), TableView {
    private var _binding: FragmentTableBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var tablePresenter: TablePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentTableBinding.inflate(
                layoutInflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first display, both this call and the one in onStart run, so the presenter receives
        // start twice.
        tablePresenter.start()
    }

    override fun onStart() {
        super.onStart()
        tablePresenter.start()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun showLoading() {
        binding.tableProgressBar.visible()
    }

    override fun hideLoading() {
        binding.tableProgressBar.gone()
    }

    override fun showTableOnboarding() {
        val topFragment =
            childFragmentManager.findFragmentByTag(TABLE_FRAGMENT_TAG)
        // Skips the transaction when onboarding is already shown, so repeated start calls don't
        // rebuild it.
        if (topFragment !is TableOnboardingFragment) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.tableContainer, TableOnboardingFragment.newInstance(), TABLE_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    override fun showTableImpact() {
        val topFragment =
            childFragmentManager.findFragmentByTag(TABLE_FRAGMENT_TAG)
        // Same check as for onboarding: an impact fragment already under the tag is left in place.
        if (topFragment !is TableImpactFragment) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.tableContainer, TableImpactFragment.newInstance(), TABLE_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    override fun getScreenName(): ScreenName = ScreenName.NoneVisible

    companion object {
        fun newInstance() = TableFragment()
    }
}
