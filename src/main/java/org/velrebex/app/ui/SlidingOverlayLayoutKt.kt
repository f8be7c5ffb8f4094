/*
 * Default top weight and child limit used by SlidingOverlayLayout.
 */
package org.velrebex.app.ui

internal const val DEFAULT_WEIGHT = 0.7f

internal const val MAX_CHILDREN = 2
