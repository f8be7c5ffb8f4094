/*
 * Holds a file-private text of developer notes on how challenge search should behave.
 */
package org.velrebex.app.challenge.search

/**
 * Each note ends with a space and a newline, except the last, which ends with a space only.
 */
private const val DEV_MESSAGE: String =
    "- Login is required \n" +
    "- The challenges are not related to the search term \n" +
    "- 7 characters search = no results state \n" +
    "- 5 characters search = error state "
