package org.velrebex.core.misc.util

import java.util.Locale
import javax.inject.Inject

/**
 * The user's country (ISO code, upper case): the SIM's, else the network's, else the device locale's.
 */
class CountryResolver @Inject constructor(private val dataProvider: DataProvider) {
    val country: String
        get() = (dataProvider.simCountryIso()
            ?: dataProvider.networkCountryIso().takeIf { it.isNotBlank() }
            ?: Locale.getDefault().country).uppercase(Locale.ROOT)
}
