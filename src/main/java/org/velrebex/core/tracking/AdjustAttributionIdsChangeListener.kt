/*
 * Schedules a background upload of attribution data when Adjust reports a change, but only after a
 * user is configured. A change sets a persisted pending flag and then tries to enqueue. configure
 * marks the user as present and tries again if Adjust already has attribution, so a change seen
 * before that point is uploaded later.
 */
package org.velrebex.core.tracking

import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

@Singleton
class AdjustAttributionIdsChangeListener @Inject constructor(
  private val context: Application,
  private val preferencesManager: PreferencesManager

) : OnAttributionChangedListener, UserConfigurable {


  /**
   * Starts false and is only set to true, by configure; after that, attribution changes enqueue at
   * once.
   */
  private var haveUser = false

  override fun onAttributionChanged(attribution: AdjustAttribution) {
    STMLog.info("Attribution id changed: scheduling upload")
    preferencesManager.setAttributionPending(true)
    uploadAttribution()
  }

  private fun uploadAttribution() {
    if (haveUser and preferencesManager.getAttributionPending()) {
      // Failed runs are retried with exponential backoff starting at 30 seconds.
      val attributionRequest = OneTimeWorkRequestBuilder<AttributionUploadWorker>()
          .setBackoffCriteria(
              BackoffPolicy.EXPONENTIAL,
              30L,
              TimeUnit.SECONDS
          )
          .build()

      // KEEP leaves an unfinished request with this name in place, so repeated triggers don't
      // queue another.
      WorkManager.getInstance(context).enqueueUniqueWork(
          "attributionWorkRequest",
          ExistingWorkPolicy.KEEP,
          attributionRequest
      )
    }
  }

  override fun configure(user: User) {
    val attribution = Adjust.getAttribution()
    haveUser = true
    if (attribution != null) {
      uploadAttribution()
    }
  }
}
