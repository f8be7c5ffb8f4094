/*
 * Lets friends logic show content, an error, loading, or a permission dialog.
 */
package org.velrebex.app.friends

interface FriendsView {
    fun showUiModel(uiModel: FriendsUiModel)
    fun showError()
    fun showLoading()
    fun showRequestPermissionDialog()
}
