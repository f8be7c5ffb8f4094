/*
 * Screen actions for settings: loading, labels, errors, logout, restart and the personal account
 * view's visibility.
 */
package org.velrebex.app.settings

interface SettingsView {

    fun showLoading()

    fun hideLoading()

    fun setLabels()

    fun restartApp()

    fun displayLogoutButton()

    fun hidePersonalAccountView()

    fun showPersonalAccountView()

    fun showError()

}
