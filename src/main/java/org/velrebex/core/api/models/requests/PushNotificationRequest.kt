/*
 * Pairs a device token with a user hash; platform defaults to android.
 */
package org.velrebex.core.api.models.requests

data class PushNotificationRequest(
    val deviceToken: String,
    val userHash: String,
    val platform: String = "android"
)
