package org.velrebex.app.config

/**
 * Referenced by resource name as a string, so renaming the drawable isn't caught at compile time.
 */
private const val SMALL_ICON = "ic_notification_small"
