@file:JvmName("BroadcastNotificationCreatorWorkerKt")

package org.velrebex.app.notifications

internal const val TAG_EXTRA_TITLE = "title"

internal const val TAG_EXTRA_MESSAGE = "message"

internal const val TAG_EXTRA_TARGET = "target"

/**
 * A target with this value opens the subscription intent. Any other value, or none, opens
 * MainActivity.
 */
internal const val TABLE_TARGET = "the_table"

/**
 * Passed to the dismiss intent as its PendingIntent request code.
 */
internal const val REQUEST_CODE = 98
