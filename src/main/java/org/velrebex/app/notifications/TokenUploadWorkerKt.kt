/*
 * Queues a one-time TokenUploadWorker job that WorkManager starts only when the device has a
 * connected network.
 */
@file:JvmName("TokenUploadWorkerKt")

package org.velrebex.app.notifications

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

fun scheduleTokenUpload(context: Context) {
    val workRequest = OneTimeWorkRequest
        .Builder(TokenUploadWorker::class.java)
        .setConstraints(getNetworkConstraints())
        .build()
    // This is a plain enqueue, not unique work, so each call adds another upload job.
    WorkManager.getInstance(context).enqueue(workRequest)
}

private fun getNetworkConstraints(): Constraints {
    return Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
}
