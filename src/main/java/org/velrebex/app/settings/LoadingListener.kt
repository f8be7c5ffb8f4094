/*
 * Callback pair for showing and hiding a loading indicator.
 */
package org.velrebex.app.settings

interface LoadingListener {

    fun showLoading()

    fun hideLoading()

}
