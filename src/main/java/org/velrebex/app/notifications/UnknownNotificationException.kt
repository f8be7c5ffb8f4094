/*
 * Exception whose message names the notification type that was not recognised; a null type shows
 * as "null".
 */
package org.velrebex.app.notifications

class UnknownNotificationException(type: String?) : Exception("Unknown notification type: $type")
