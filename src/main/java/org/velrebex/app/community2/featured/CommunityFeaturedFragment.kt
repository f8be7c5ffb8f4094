/*
 * Hosts the featured community screen and leaves loading to an injected presenter, which answers
 * through showError or showUiModel. The view binding lives only between onCreateView and
 * onDestroyView, so requireBinding fails outside that span. Retrying after an error starts the
 * presenter again, and rendering content passes presenter::share as the share handler.
 */
package org.velrebex.app.community2.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.databinding.FragmentCommunityFeaturedBinding
import org.velrebex.app.databinding.LayoutCommunityFeaturedBinding
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CommunityFeaturedFragment : Hilt_CommunityFeaturedFragment(), CommunityFeaturedView {

    companion object {
        fun newInstance() = CommunityFeaturedFragment()
    }

    private var binding: FragmentCommunityFeaturedBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!
    /**
     * Bound on each use to the view inside contentStateView of the current binding, once content
     * is shown.
     */
    private val communityBinding
        get() = LayoutCommunityFeaturedBinding.bind(requireBinding.root.bindingView)

    @Inject
    lateinit var presenter: CommunityFeaturedPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommunityFeaturedBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.start()
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null

        super.onDestroyView()
    }

    override fun getScreenName() = ScreenName.CommunityFeatured

    override fun showError() {
        requireBinding.root.showError {
            presenter.start()
        }
    }

    override fun showUiModel(uiModel: CommunityFeaturedUiModel) {
        requireBinding.root.showContent {
            // Runs inside the callback of showContent, after the content view is in place.
            communityBinding.setData(uiModel, presenter::share)
        }
    }
}
