/*
 * Two states, inactive and active subscription, with no data attached.
 */
package org.velrebex.app.table

sealed class TableModel {
    object InactiveSubscription : TableModel()

    object ActiveSubscription : TableModel()
}
