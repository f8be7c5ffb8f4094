/*
 * Gathers device and app facts for the DataProvider interface from Android system services and
 * Google Play services. Locales come from the adjusted system locale list, the version from the
 * package manager, and country codes from TelephonyManager. The advertising ID lookup catches any
 * exception and returns an empty string instead.
 */
package org.velrebex.core.misc.util

import android.app.Application
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

import androidx.core.os.LocaleListCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.Locale
import javax.inject.Inject

import org.velrebex.core.misc.util.logging.STMLog

class AndroidDataProvider @Inject constructor(
    private val context: Application,
    private val packageManager: PackageManager,
    private val telephonyManager: TelephonyManager
) : DataProvider {

    override fun getPreferredLocales(): List<Locale> {
        val adjustedDefault = LocaleListCompat.getAdjustedDefault()
        // Drops null entries and locales whose text form is blank, so an empty list can be
        // returned.
        return (0 until adjustedDefault.size())
            .mapNotNull { adjustedDefault.get(it) }
            .filter { it.toString().isNotBlank() }
    }

    override fun getVersionName(): String {
        val packageName = context.packageName
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // Keeps only the text before the first space, e.g. "2.4.0 beta" gives "2.4.0"; a name
        // without a space is returned whole.
        return packageInfo.versionName.substringBefore(" ")
    }

    override fun googleAdvertisingId(): String {
        try {
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            return advertisingIdInfo.id.orEmpty()
        } catch (e: Exception) {
            // The failure is only logged, and the method returns an empty string.
            STMLog.error("Unable to retrieve advertising id", e)
        }
        return ""
    }

    override fun networkCountryIso(): String {
        return telephonyManager.networkCountryIso
    }

    override fun simCountryIso(): String? {
        // A blank SIM country becomes null, while the network country above is returned as-is.
        return telephonyManager.simCountryIso.takeIf { it.isNotBlank() }
    }
}
