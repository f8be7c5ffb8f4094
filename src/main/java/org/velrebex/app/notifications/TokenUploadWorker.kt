/*
 * Uploads the device's Firebase push token, together with the current user's hash, to the backend
 * as a WorkManager coroutine job. doWork loads the user, blocks for the token, then sends a single
 * subscription request. Any exception along that path is logged and turned into a retry, so
 * WorkManager runs the job again later.
 */
package org.velrebex.app.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.velrebex.core.api.PushApi
import org.velrebex.core.api.models.requests.PushNotificationRequest
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager

class TokenUploadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val workerParams: WorkerParameters,
    val userManager: UserManager,
    val pushApi: PushApi
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            STMLog.info("Uploading push token to backend")
            val user = userManager.getUserSuspended()
            val token = getToken()
            val request = PushNotificationRequest(token, user.userHash)
            pushApi.subscribeToPushNotifications(request)
            STMLog.info("Push token upload successful")
            Result.success()
        } catch (exception: Exception) {
            STMLog.error("Push token upload failed", exception)
            // Failures from the user lookup, the token fetch and the network call all end here, so
            // none of them ends the job for good.
            Result.retry()
        }
    }

    // Blocks until Firebase delivers the instance id
    private fun getToken(): String {
        // Tasks.await throws if the Firebase task fails, and doWork turns that into a retry.
        return Tasks.await(FirebaseInstanceId.getInstance().instanceId).token
    }
}
