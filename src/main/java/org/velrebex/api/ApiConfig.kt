/*
 * Bundles the endpoint, key and version strings used to configure requests.
 */
package org.velrebex.api

data class ApiConfig(
        val endpoint: String,
        val apiKey: String,
        val version: String
)
