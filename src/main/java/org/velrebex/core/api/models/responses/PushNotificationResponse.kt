/*
 * Wraps the single endpoint ARN string carried by a push notification response.
 */
package org.velrebex.core.api.models.responses

data class PushNotificationResponse(
    val endpointArn: String
)
