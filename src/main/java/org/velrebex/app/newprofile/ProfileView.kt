/*
 * Callbacks a profile screen implements: loading, error states, rendering a ProfileUiModel and
 * restarting the app.
 */
package org.velrebex.app.newprofile

import org.velrebex.android.view.newProfile.ProfileUiModel

interface ProfileView {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showUiModel(uiModel: ProfileUiModel)
    fun showLogoutError()
    fun restartApp()
}
