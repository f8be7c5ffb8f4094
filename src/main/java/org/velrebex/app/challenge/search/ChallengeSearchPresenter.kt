/*
 * Declares a private debounce time and a minimum search-term length of three.
 */
package org.velrebex.app.challenge.search

private const val DEFAULT_DEBOUNCE_TIME = 300L

private const val MIN_SEARCH_TERM_LENGTH = 3
