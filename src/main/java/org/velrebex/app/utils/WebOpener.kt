/*
 * Opens a URI in a Custom Tab bound to the first installed browser that also offers a Custom Tabs
 * service. getCustomTabsPackages asks the package manager for activities handling a browsable http
 * VIEW intent, then keeps only those whose package resolves the Custom Tabs service action. open
 * pins the tab to the first match or logs an error when none qualify.
 */
package org.velrebex.app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import org.velrebex.core.misc.util.logging.STMLog

object WebOpener {

    fun open(context: Context, uri: Uri) {
        val packages = getCustomTabsPackages(context)

        if (packages.isNotEmpty()) {
            CustomTabsIntent.Builder()
                .build().apply {
                    // The first match follows the package manager's query order; setting the
                    // package sends launchUrl straight to that browser.
                    intent.setPackage(packages.first().activityInfo.packageName)
                    launchUrl(context, uri)
                }
        } else {
            // Nothing is opened and nothing is thrown, so callers get no failure signal.
            STMLog.error("Unable to open teams search (web)", NoCustomTabException())
        }
    }

    private fun getCustomTabsPackages(context: Context): List<ResolveInfo> {
        val pm = context.packageManager
        val activityIntent =
            Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(
                    Uri.fromParts("http", "", null))

        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()

        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
            serviceIntent.setPackage(info.activityInfo.packageName)

            // A non-null result means this package exports a service for the Custom Tabs
            // connection action.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }
}
