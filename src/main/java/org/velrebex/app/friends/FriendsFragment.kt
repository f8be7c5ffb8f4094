/*
 * Renders the friends screen by handing all logic to an injected presenter and implementing its
 * view callbacks. Once the view exists, onViewCreated starts the presenter, which calls back into
 * showLoading, showUiModel, showError or showRequestPermissionDialog. The user actions wired
 * inside those callbacks go back to the presenter.
 */
package org.velrebex.app.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.velrebex.app.databinding.FragmentFriendsBinding
import org.velrebex.app.databinding.LayoutFriendsContainerBinding
import org.velrebex.app.ui.hideBlockingLoading
import org.velrebex.app.ui.showBlockingLoading
import org.velrebex.app.utils.RequestEmailDialogOpener
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FriendsFragment : Hilt_FriendsFragment(), FriendsView {

  @Inject
  lateinit var presenter: FriendsPresenter

  private var binding: FragmentFriendsBinding? = null

  override fun getScreenName() = ScreenName.CommunityFriends

  /**
   * Throws NullPointerException when read before onCreateView or after onDestroyView, so view
   * callbacks must arrive within that window.
   */
  private val requireBinding: FragmentFriendsBinding get() = binding!!

  /**
   * Binds the content container's inner view again on every access instead of caching it.
   */
  private val contentLayout: LayoutFriendsContainerBinding
    get() = LayoutFriendsContainerBinding.bind(requireBinding.friendsContentView.bindingView)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentFriendsBinding.inflate(layoutInflater, container, false)
    return requireBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.start()
  }

  override fun onDestroyView() {
    // The binding is cleared while the view is torn down, so later callbacks cannot reach a
    // destroyed hierarchy.
    binding = null

    super.onDestroyView()
  }

  override fun showRequestPermissionDialog() {
    // Confirming retries the Facebook connect flow, while cancelling revokes the permission.
    RequestEmailDialogOpener.show(
      context = requireContext(),
      onConfirm = { presenter.facebookConnectClick() },
      onCancel = { presenter.revokeFacebookPermission() }
    )
  }

  override fun showUiModel(uiModel: FriendsUiModel) {
    // Dismisses the activity-level blocking loader that showLoading put up.
    requireActivity().hideBlockingLoading()
    requireBinding.friendsContentView.showContent {
      contentLayout.setData(
        uiModel,
        { presenter.facebookConnectClick() },
        { presenter.tellFriendsClick(it) }
      )
    }
  }

  override fun showError() {
    // The retry action restarts the presenter's whole load sequence.
    requireBinding.friendsContentView.showError { presenter.start() }
  }

  override fun showLoading() = requireActivity().showBlockingLoading()

  companion object {

    fun newInstance() = FriendsFragment()
  }
}
