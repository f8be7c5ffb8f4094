package org.velrebex.app.subscription

/**
 * internal makes this visible to other classes in the same module.
 */
internal const val SCALE_FACTOR = 0.5
