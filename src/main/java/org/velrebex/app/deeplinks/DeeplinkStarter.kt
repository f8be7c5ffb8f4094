/*
 * Contract for deeplink targets: canHandle tests a normalised URI and start opens the screen.
 */
package org.velrebex.app.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder

interface DeeplinkStarter {
  fun canHandle(uri: Uri): Boolean
  fun start(context: Context, deeplinkUri: Uri)

  /**
   * Intents are stacked in argument order, so the last one is shown and back returns through the
   * earlier ones.
   */
  fun startWithBackStack(context: Context, vararg backStackIntents: Intent) {
    val taskStackBuilder = TaskStackBuilder.create(context)
    backStackIntents.forEach(taskStackBuilder::addNextIntent)
    taskStackBuilder.startActivities()
  }
}
