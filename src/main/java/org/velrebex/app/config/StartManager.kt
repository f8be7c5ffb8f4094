/*
 * Runs the app's startup sequence as one suspending call, in a fixed order: configuration,
 * reminder repair, user login, translation setup and download, analytics, and notification channel
 * creation. The user returned by login supplies the translation endpoint, locale and currency
 * code, so every step that uses them has to run after login. reset removes the stored user and
 * then runs the whole sequence again.
 */
package org.velrebex.app.config

import android.app.Application
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.app.notifications.NotificationChannelCreator
import org.velrebex.app.reminders.ReminderFixer
import org.velrebex.app.utils.config.ConfigService
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager
import org.velrebex.core.user.config.AppConfigManager
import javax.inject.Inject

class StartManager @Inject constructor(
    private val appConfigManager: AppConfigManager,
    private val reminderFixer: ReminderFixer,
    private val translationDownloader: TranslationDownloader,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val userManager: UserManager,
    private val configService: ConfigService,
    private val application: Application
) {

    suspend fun start() {
        STMLog.info("starting StartManager")
        appConfigManager.start()
        reminderFixer.fixReminder()
        val user = userManager.login()
        // The endpoint comes from the user that was just logged in, so this call cannot be moved
        // above login.
        TranslationHandler.init(application, user.translationEndpoint)
        configService.saveApproxUsdValue(user.currencyDetails.currencyCode)
        translationDownloader.downloadTranslations(user.translationEndpoint, user.locale)
        FirebaseAnalyticsService.enable()
        notificationChannelCreator.createChannel()
    }

    suspend fun reset() {
        userManager.deleteUser()
        // If start throws, the exception reaches the caller of reset after the user has already
        // been deleted.
        start()
    }
}
