/*
 * Builds WorkManager workers whose constructors need injected dependencies. WorkManager passes
 * createWorker the worker class name stored in the work request. The when matches that name
 * against each known worker's qualified name and delegates to the matching injected factory, which
 * receives the same context and parameters. A name that is not listed throws, so a new worker
 * class needs both a constructor parameter here and a matching branch.
 */
package org.velrebex.app.config

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject

import org.velrebex.app.notifications.BroadcastNotificationCreatorWorker
import org.velrebex.app.notifications.BroadcastNotificationFactory
import org.velrebex.app.notifications.FriendDonatedNotificationFactory
import org.velrebex.app.notifications.FriendDonatedNotificationWorker
import org.velrebex.app.notifications.TokenUploadWorker
import org.velrebex.app.notifications.TokenWorkerFactory
import org.velrebex.app.reminders.ReminderCreaterFactory
import org.velrebex.app.reminders.ReminderCreaterWorker
import org.velrebex.app.workmanager.BrazeAliasSetterWorker
import org.velrebex.app.workmanager.BrazeAliasSetterWorkerFactory
import org.velrebex.app.workmanager.TranslationsUpdaterWorker
import org.velrebex.app.workmanager.TranslationsUpdaterWorkerFactory
import org.velrebex.core.tracking.AttributionUploadWorker
import org.velrebex.core.tracking.AttributionWorkerFactory

/**
 * Each injected factory is held only to create its one worker type. The class keeps no other
 * state, so one instance can serve every createWorker call.
 */
class STMWorkerFactory @Inject constructor(
    val tokenUploadFactory: TokenWorkerFactory,
    val attributionUploadFactory: AttributionWorkerFactory,
    val broadcastNotificationFactory: BroadcastNotificationFactory,
    val friendDonatedNotificationFactory: FriendDonatedNotificationFactory,
    val reminderCreaterFactory: ReminderCreaterFactory,
    val brazeAliasSetterFactory: BrazeAliasSetterWorkerFactory,
    val translationsUpdaterFactory: TranslationsUpdaterWorkerFactory
) : WorkerFactory() {

    override fun createWorker(
        context: Context,
        name: String,
        params: WorkerParameters
    ): ListenableWorker = when (name) {
        TokenUploadWorker::class.qualifiedName -> tokenUploadFactory.create(context, params)
        AttributionUploadWorker::class.qualifiedName ->
            attributionUploadFactory.create(context, params)
        BroadcastNotificationCreatorWorker::class.qualifiedName ->
            broadcastNotificationFactory.create(context, params)
        FriendDonatedNotificationWorker::class.qualifiedName ->
            friendDonatedNotificationFactory.create(context, params)
        ReminderCreaterWorker::class.qualifiedName -> reminderCreaterFactory.create(context, params)
        BrazeAliasSetterWorker::class.qualifiedName -> brazeAliasSetterFactory.create(context, params)
        // After this last known branch, the else throws IllegalStateException instead of returning
        // null. WorkManager would take a null as a cue to build the worker by reflection.
        TranslationsUpdaterWorker::class.qualifiedName ->
            translationsUpdaterFactory.create(context, params)
        else -> error("Unknown worker for name: $name")
    }
}
