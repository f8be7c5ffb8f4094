package org.velrebex.app.main

/**
 * Screen operations the presenter calls for loading, the permission dialog and tab selection.
 */
interface MainView {
  fun showLoading()
  fun hideLoading()
  fun showRequestPermissionDialog()
  fun selectTableTab()
  fun selectCommunitiesTab()
}
