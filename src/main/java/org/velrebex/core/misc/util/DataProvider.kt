package org.velrebex.core.misc.util

import java.util.Locale

/**
 * What the app reads from the device (AndroidDataProvider; DebugDataProvider can override it).
 */
interface DataProvider {
    fun networkCountryIso(): String
    fun simCountryIso(): String?
    fun googleAdvertisingId(): String
    fun getVersionName(): String
    fun getPreferredLocales(): List<Locale>
}
