/*
 * Shows active gift campaigns in a two-column grid, driven by the injected presenter through the
 * ChooseCampaignView callbacks. On each onStart it checks connectivity: when online it asks the
 * presenter to load, and when offline it shows the network error container. The presenter then
 * calls showLoading, followed by either showActiveCampaigns and hideLoading or, on failure,
 * hideLoading and showRetry. Selecting a campaign adds a details fragment, hides this one and
 * records the change on the back stack.
 */
package org.velrebex.app.giftgiving.picker.choosecampaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.giftgiving.picker.giftSummary.BaseGiftGivingBackdropFragment
import org.velrebex.app.databinding.FragmentChooseCampaignBinding
import org.velrebex.app.giftgiving.picker.giftdetails.GiftCampaign
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsFragment
import org.velrebex.app.main.ConnectivityService
import org.velrebex.app.ui.GridSpacingItemDecoration
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

@AndroidEntryPoint(BaseGiftGivingBackdropFragment::class)
class ChooseCampaignFragment : Hilt_ChooseCampaignFragment(), ChooseCampaignView {
    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    lateinit var presenter: ChooseCampaignPresenter

    companion object {
        const val TAG = "ChooseCampaignFragment"
        fun newInstance() = ChooseCampaignFragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: FragmentChooseCampaignBinding? = null
    private val requireBinding get() = binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseCampaignBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, not only the first, so the campaigns are fetched again whenever
        // the fragment restarts.
        loadCampaigns()
    }

    private fun loadCampaigns() {
        if (connectivityService.isInternetConnectionAvailable()) {
            presenter.start()
        } else {
            showNoInternetContainer()
        }
    }

    private fun showNoInternetContainer() = with(requireBinding.giftErrorContainer) {
        // Retry skips the connectivity check and calls the presenter directly, so when still
        // offline the failure ends in the server error state from showRetry.
        giftErrorRetry.setOnClickListener { presenter.start() }
        giftErrorBody.text = getTranslation(R.string.network_error_fullscreen_text)
        giftErrorText.text = getTranslation(R.string.network_error_fullscreen_title)
        root.visible()
    }

    private fun setupRecyclerView() {
        requireBinding.giftCampaignsRecyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            val spacingInPixels =
                requireContext().resources.getDimensionPixelOffset(R.dimen.grid_0_25)
            // The span count of 2 matches the GridLayoutManager so the spacing lines up with its
            // columns.
            addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, false))
        }
    }

    override fun showLoading() {
        requireBinding.giftCampaignProgress.visible()
    }

    override fun showActiveCampaigns(uiModel: List<ChooseCampaignUiModel>) {
        // Hides any error container left visible by an earlier failed or offline attempt; each
        // successful load replaces the adapter with a new one.
        requireBinding.giftErrorContainer.root.gone()
        requireBinding.giftCampaignsRecyclerView.adapter = ChooseCampaignAdapter(uiModel, this::onCampaignSelected)
    }

    private fun onCampaignSelected(campaign: GiftCampaign) {
        val tag = "CustomizeGiftFragment"
        // Reuses a fragment already registered under this tag in the parent manager, otherwise
        // builds one for the chosen campaign; the same tag names the back-stack entry, so pressing
        // back removes the details and shows this fragment again.
        val fragment = parentFragmentManager.findFragmentByTag(tag)
            ?: GiftDetailsFragment.newInstance(campaign)
        parentFragmentManager.beginTransaction().run {
            add(R.id.giftFragmentContainer, fragment)
            hide(this@ChooseCampaignFragment)
            addToBackStack(tag)
            commit()
        }
    }

    override fun hideLoading() {
        requireBinding.giftCampaignProgress.gone()
    }

    override fun showRetry() = with(requireBinding.giftErrorContainer) {
        giftErrorRetry.setOnClickListener { presenter.start() }
        giftErrorBody.text = getTranslation(R.string.server_error_fullscreen_text)
        giftErrorText.text = getTranslation(R.string.server_error_text)
        root.visible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val screenName = ScreenName.GiftGivingCampaign
}
