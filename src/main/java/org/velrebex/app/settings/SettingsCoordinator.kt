/*
 * Two requests, one to show and one to hide a loading state.
 */
package org.velrebex.app.settings

interface SettingsCoordinator {

    fun requestShowLoading()

    fun requestHideLoading()

}
