/*
 * Shared delay and view-id constants used by ContentStateView's retry and content handling.
 */
package org.velrebex.app.ui

internal const val LOADING_MIN_MILLIS = 500L

internal const val CONTENT_ID = 9876
