/*
 * Cards implement this to start their video or counters on select and stop them on unselect.
 */
package org.velrebex.app.main.home.homecards

interface SelectableView {
    fun select()
    fun unselect()
}
