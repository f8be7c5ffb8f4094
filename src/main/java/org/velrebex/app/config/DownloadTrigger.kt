/*
 * Makes translations available for the user's locale, either by fetching them at once or by
 * scheduling a weekly background worker. downloadTranslations first syncs the handler's language
 * with the user's locale, then branches on the handler's persistence.
 */
package org.velrebex.app.config

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.time.Duration
import javax.inject.Inject
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.android.translation.persistence.Persistence
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.user.UserManager
import org.velrebex.app.workmanager.TranslationsUpdaterWorker

private const val UPDATE_DAY_INTERVAL = 7L

/**
 * Responsible for ensuring we have translations ready or scheduled a periodic job to get the latest
 * translations.
 */
class DownloadTrigger @Inject constructor(
    private val context: Application,
    private val translationHandler: TranslationHandler,
    private val userManager: UserManager
) {

    /**
     * Fixed unique name, so a repeated call with the UPDATE policy updates the existing periodic
     * job instead of adding a second one.
     */
    private val workName = "translationsUpdate"
    /**
     * The job runs only while connected, charging and with the battery not low, so a run may come
     * later than seven days.
     */
    private val networkConstraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresCharging(true)
        .setRequiresBatteryNotLow(true)
        .build()

    suspend fun downloadTranslations() {
        val language = userManager.getUser().locale
        // Align the handler's current language with the user's locale.
        if (language != translationHandler.locale) {
            translationHandler.setCurrentLanguage(language)
        }
        // Database persistence leaves downloading to the worker; any other persistence fetches
        // now, for the synced language, inside the caller's coroutine.
        if (translationHandler.persistence == Persistence.Database) {
            STMLog.info("Database persistence identified. Setting up worker")
            setupWorker()
        } else {
            STMLog.info("SharedPreferences/Memory persistence identified. Downloading translations")
            translationHandler.updateTranslations(language)
        }
    }

    private fun setupWorker() {
        // With UPDATE_DAY_INTERVAL at 7, the worker is due at most once every seven days.
        val period = Duration.ofDays(UPDATE_DAY_INTERVAL)
        val workRequest = PeriodicWorkRequest.Builder(TranslationsUpdaterWorker::class.java, period)
            .setConstraints(networkConstraints)
            .build()

        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniquePeriodicWork(
            workName,
            ExistingPeriodicWorkPolicy.UPDATE,
            workRequest
        )
    }
}
