/*
 * Background worker whose work finishes at once with success and performs no action.
 */
package org.velrebex.app.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class NoOpListenableWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = Result.success()
}
