/*
 * Shows a swipeable pager of home cards whose content and actions are driven by an injected
 * presenter through the HomeView interface. On view creation it reads an optional campaign id from
 * its arguments and starts the presenter. The presenter then calls back to show loading, show a
 * retry snackbar, or deliver the card list with a starting position. Card clicks in the delegate
 * adapter go back to the presenter, which may ask the fragment to open subscription, login or web
 * flows. The view binding exists only between onCreateView and onDestroyView.
 */
package org.velrebex.app.main.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentHomeBinding
import org.velrebex.app.main.MainClickListener
import org.velrebex.app.main.home.homecards.HomeCardPageTransformer
import org.velrebex.app.main.home.homecards.HomeCardUiModel
import org.velrebex.app.main.home.homecards.SelectingPageTransformer
import org.velrebex.app.main.home.homecards.campaignAdapterDelegate
import org.velrebex.app.main.home.homecards.giftAdapterDelegate
import org.velrebex.app.main.home.homecards.overviewAdapterDelegate
import org.velrebex.app.main.home.homecards.tableJoinAdapterDelegate
import org.velrebex.app.main.home.homecards.zakatAdapterDelegate
import org.velrebex.app.popups.PopUpOpener
import org.velrebex.app.subscription.SubscriptionSelectionActivity
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.utils.WebOpener
import org.velrebex.app.utils.showErrorSnackbar
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment(), HomeView {
    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var popUpOpener: PopUpOpener

    @Inject
    lateinit var mainClickListener: MainClickListener

    private var binding: FragmentHomeBinding? = null
    /**
     * Throws if read while no view exists, for example from a presenter callback that arrives
     * after onDestroyView.
     */
    private val requireBinding get() = binding!!

    /**
     * Kept in step with the adapter's items because the page callback indexes into it with the
     * pager's current item.
     */
    private var model = listOf<HomeCardUiModel>()
    /**
     * Lazy because the delegates need requireActivity(), which only works once the fragment is
     * attached; the same adapter is reused on every update.
     */
    private val homeCardAdapter by lazy {
        ListDelegationAdapter(
            campaignAdapterDelegate(requireActivity()) { onShareClick(it) },
            tableJoinAdapterDelegate(
                { presenter.subscriptionCTAClick() },
                { presenter.openTableTab() }),
            giftAdapterDelegate(requireActivity()),
            overviewAdapterDelegate { onShareClick(it) },
            zakatAdapterDelegate { onZakatCtaClick() })
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Reporting only at idle means a card that is merely swiped past is not marked; only
            // the page the pager settles on is.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                presenter.markHomeCardAsSeen(model[requireBinding.homeCardViewPager.currentItem].homeCardId)
            }
        }
    }

    companion object {

        private const val CAMPAIGN_ID = "campaignId"
        /**
         * The campaign id may be null; keeping it in the arguments bundle lets it survive fragment
         * recreation.
         */
        fun newInstance(campaignId: String?) = HomeFragment().apply {
            arguments = Bundle().apply {
                putString(CAMPAIGN_ID, campaignId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(popUpOpener)

        val selectedCampaignId = getSelectedCampaignId()
        presenter.start(selectedCampaignId)
    }

    private fun getSelectedCampaignId(): String? {
        return requireArguments().getString(CAMPAIGN_ID)
    }

    override fun updateHomeCards(uiModel: List<HomeCardUiModel>, position: Int) {
        this.model = uiModel
        // Setting items alone does not redraw; the adapter is reassigned below, which makes the
        // pager rebind to the new list.
        homeCardAdapter.items = model

        val compositePageTransformer = setViewPagerTransformer()

        with(requireBinding.homeCardViewPager) {
            adapter = homeCardAdapter
            // Jumps straight to the given page without a scroll animation, so the first card shown
            // is the one the presenter chose.
            setCurrentItem(position, false)
            setPageTransformer(compositePageTransformer)
            // Removing the callback first means repeated updates never register it twice, which
            // would report each settled card more than once.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
            // Keeps one page on each side of the current one laid out, so the transformers have
            // neighbouring pages to position.
            offscreenPageLimit = 1
        }

        requireBinding.homeCardsProgressBar.gone()
    }

    /**
     * The composite applies its transformers in the order they were added:
     * HomeCardPageTransformer, which is given the margin and offset sizes, runs before
     * SelectingPageTransformer.
     */
    private fun setViewPagerTransformer(): CompositePageTransformer {
        return CompositePageTransformer().apply {
            addTransformer(
                HomeCardPageTransformer(
                    resources.getDimensionPixelOffset(R.dimen.pageMargin),
                    resources.getDimensionPixelOffset(R.dimen.offset)
                )
            )
            addTransformer(SelectingPageTransformer)
        }
    }

    override fun openSubscriptionPicker() {
        SubscriptionSelectionActivity.Starter.start(requireContext())
    }

    override fun openUSI() {
        requireActivity().run {
            // The pending intent is passed as the success action, so a completed login continues
            // into subscription selection.
            val onSuccess = SubscriptionSelectionActivity.Starter.createPendingIntent(this)
            USIActivity.startLoginFlow(this, onSuccess)
        }
    }

    override fun showRetry() {
        requireBinding.homeCardsProgressBar.gone()
        // The id is re-read from the arguments, so a retry restarts the presenter with the same
        // campaign as the first load.
        val selectedCampaignId = getSelectedCampaignId()
        requireBinding.homeView.showErrorSnackbar(retryCallBack = { presenter.start(selectedCampaignId) })
    }

    override fun showLoading() {
        requireBinding.homeCardsProgressBar.visible()
    }

    override fun getScreenName() = ScreenName.Home

    fun onShareClick(share: SocialShare) {
        presenter.onShareClick(share)
    }

    fun onZakatCtaClick() {
        presenter.onZakatCtaClick()
    }

    override fun openZakatWebFlow(url: String) {
        WebOpener.open(requireContext(), Uri.parse(url))
    }

    override fun onDestroyView() {
        // The callback reads the binding, so it is unregistered before the binding is cleared; the
        // fragment can outlive its view.
        requireBinding.homeCardViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
        super.onDestroyView()
    }
}
