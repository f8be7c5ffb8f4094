package org.velrebex.observability

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Base of the app's named coroutine workers: the work itself is [doSTMWork]; [getName] names the job
 * in the logs of its subclasses.
 */
abstract class STMWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    abstract fun getName(): String

    abstract suspend fun doSTMWork(): Result

    override suspend fun doWork(): Result = doSTMWork()
}
