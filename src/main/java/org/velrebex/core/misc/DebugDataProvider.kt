/*
 * Supplies device data with network and sim country codes overridable from private preferences,
 * falling back to AndroidDataProvider's values, while the other methods pass straight through. An
 * override, once saved through a setter, is returned instead of the device value until it is
 * overwritten.
 */
package org.velrebex.core.misc

import android.app.Application
import android.content.Context
import java.util.Locale
import javax.inject.Inject
import org.velrebex.core.misc.util.AndroidDataProvider
import org.velrebex.core.misc.util.DataProvider

class DebugDataProvider @Inject constructor(private val androidDataProvider: AndroidDataProvider,
                        context: Application) : DataProvider {

    private val sharedPreferences = context.getSharedPreferences("data_override", Context.MODE_PRIVATE)

    override fun networkCountryIso(): String {
        // The fallback is computed on every call, even when an override is stored.
        return sharedPreferences.getString("network_country", androidDataProvider.networkCountryIso())!!
    }

    override fun simCountryIso(): String? {
        // Can return null when no override is stored and the device gives none.
        return sharedPreferences.getString("sim_country", androidDataProvider.simCountryIso())
    }

    override fun googleAdvertisingId(): String {
        return androidDataProvider.googleAdvertisingId()
    }

    override fun getVersionName(): String {
        return androidDataProvider.getVersionName()
    }

    override fun getPreferredLocales(): List<Locale> {
        return androidDataProvider.getPreferredLocales()
    }

    fun setSimCountryISO(countryISO: String) {
        sharedPreferences.edit().putString("sim_country", countryISO).commit()
    }

    fun setNetworkCountryISO(countryISO: String) {
        sharedPreferences.edit().putString("network_country", countryISO).commit()
    }
}
