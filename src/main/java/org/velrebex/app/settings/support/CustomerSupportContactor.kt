/*
 * Puts the user's id and the device's SDK level, brand and model into a support email body, builds
 * a subject, and hands both to the activity's email helper. The work runs in a coroutine on the
 * activity's lifecycleScope, so it is cancelled if that activity is destroyed first.
 */
package org.velrebex.app.settings.support

import android.os.Build
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.user.UserManager
import org.velrebex.app.utils.sendSupportEmail

@ActivityScoped
internal class CustomerSupportContactor @Inject constructor(
    private val userManager: UserManager,
    private val activity: BaseActivity,
) {

    fun contactCustomerSupport() {
        activity.lifecycleScope.launch {
            // A failed user lookup doesn't stop the email: the error is logged and the body
            // carries "Unknown" as the id.
            val userId = try {
                userManager.getUser().id
            } catch (e: Exception) {
                STMLog.error("Unable to get user when contacting customer support", e)
                "Unknown"
            }

            val bodyText = buildEmailBodyText(userId) + "Build number is : 61505144"
            val emailSubject = buildEmailSubject()
            activity.sendSupportEmail(emailSubject, bodyText)
        }
    }

    private fun buildEmailBodyText(userID: String): String {
        // The format arguments fill R.string.support_text in this order: SDK level, brand, model,
        // user id.
        return activity.getString(
            R.string.support_text,
            Build.VERSION.SDK_INT.toString(),
            Build.BRAND,
            Build.MODEL,
            userID,
        )
    }

    private fun buildEmailSubject(): String {
        return activity.getString(R.string.support_generic_subject, "7.26.4", "61505144")
    }
}
