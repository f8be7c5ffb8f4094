/*
 * Assisted factory that builds the friend-donated worker from a context and worker parameters and
 * injects its other dependencies.
 */
package org.velrebex.app.notifications

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.AssistedFactory

@AssistedFactory
interface FriendDonatedNotificationFactory {
    fun create(appContext: Context, workerParams: WorkerParameters): FriendDonatedNotificationWorker
}
