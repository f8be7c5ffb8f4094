/*
 * Uploads the advertising ID and current Adjust attribution to the user API as a background job.
 * It asks WorkManager to retry if building or posting them throws.
 */
package org.velrebex.core.tracking

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.adjust.sdk.Adjust
import org.velrebex.core.api.UserApi
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.AndroidDataProvider
import org.velrebex.core.misc.util.logging.STMLog

class AttributionUploadWorker(
  private val context: Context,
  workerParams: WorkerParameters,
  val userApi: UserApi,
  val preferencesManager: PreferencesManager,
  val dataProvider: AndroidDataProvider
  ) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result {
    try {
      // Adjust attribution is read twice, once for the tracker fields and once for adid, and
      // either may be null when Adjust has none.
      val ids = AttributionIds(dataProvider.googleAdvertisingId(),
          getAdjustAttributionIds(), getAdjustAdid())
      userApi.postAttributionIds(ids)
    } catch (e: Exception) {
      STMLog.error("Unable to upload attribution ids", e)
      // The retry uses the 30-second exponential backoff set by the scheduling listener.
      return Result.retry()
    }
    try {
      STMLog.info("Uploading attribution ids")
      return Result.success()
    } catch (e: Exception) {
      STMLog.error("Unable to upload attribution ids", e)
      return Result.retry()
    }
  }

  /**
   * Copies each attribution field as it is, or returns null when Adjust has no attribution yet.
   */
  private fun getAdjustAttributionIds(): AdjustAttributionIds? {
    val attribution = Adjust.getAttribution()
    return attribution?.let {
      AdjustAttributionIds(it.trackerToken, it.trackerName, it.network, it.campaign,
          it.adgroup, it.creative, it.clickLabel
      )
    }
  }

  private fun getAdjustAdid(): String? {
    val attribution = Adjust.getAttribution()
    return attribution?.adid
  }
}
