/*
 * Subscribes to push notifications by posting a PushNotificationRequest; the backend answers with
 * a PushNotificationResponse.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.requests.PushNotificationRequest
import org.velrebex.core.api.models.responses.PushNotificationResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PushApi {
    @POST("api/v2.0/push/subscriptions")
    suspend fun subscribeToPushNotifications(@Body request: PushNotificationRequest): PushNotificationResponse
}
