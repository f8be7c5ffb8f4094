package org.velrebex.core.api.models

/**
 * The ISO codes of the countries the app can be set to.
 */
data class CountriesConfig(
    val countries: List<String>
)
