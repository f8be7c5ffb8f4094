/*
 * Background job that sets the current user's id as the Braze alias. doSTMWork first checks that
 * Braze has a user and then calls setAlias. A missing user or any exception returns retry, so
 * WorkManager runs the job again later. scheduleSetAlias enqueues one run that needs a connected
 * network.
 */
package org.velrebex.app.workmanager

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.user.UserManager
import org.velrebex.app.utils.braze.BrazeManager
import org.velrebex.observability.STMWorker

class BrazeAliasSetterWorker @AssistedInject constructor(
  @Assisted val context: Context,
  @Assisted val workerParams: WorkerParameters,
  private val userManager: UserManager,
  private val brazeManager: BrazeManager,
) : STMWorker(context, workerParams) {

  override fun getName(): String = name

  override suspend fun doSTMWork(): Result {
    try {
      STMLog.info("Setting Braze user alias")
      if (!brazeManager.hasUser()) {
        STMLog.error("Setting Braze user alias failed: Braze has no user")
        // Retry rather than fail, so a later attempt can set the alias once Braze reports a user.
        return Result.retry()
      }
      brazeManager.setAlias(userManager.getUser().id)
      return Result.success()
    } catch (e: Exception) {
      STMLog.error("Setting Braze user alias failed", e)
      return Result.retry()
    }
  }

  private val name = "BrazeAliasSetterWorker"

  companion object {
    private val networkConstraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    fun scheduleSetAlias(context: Context) {
      // Linear backoff adds one minute per attempt, so the first retry waits one minute, the
      // second two and the third three. Each call enqueues a separate request rather than a unique
      // one.
      val request = OneTimeWorkRequest.Builder(BrazeAliasSetterWorker::class.java)
        .setConstraints(networkConstraints)
        .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES)
        .build()
      WorkManager.getInstance(context)
        .enqueue(request)
    }
  }
}
