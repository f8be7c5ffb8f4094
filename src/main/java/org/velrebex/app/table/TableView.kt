/*
 * Screen operations the presenter calls: a loading toggle and two content states.
 */
package org.velrebex.app.table

interface TableView {
    fun showLoading()
    fun hideLoading()

    fun showTableImpact()
    fun showTableOnboarding()
}
