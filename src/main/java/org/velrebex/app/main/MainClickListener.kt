/*
 * Callbacks for clicks on the table card and the empty teams card.
 */
package org.velrebex.app.main

interface MainClickListener {
    fun onTableCardClick()

    fun onEmptyTeamsCardClick()
}
