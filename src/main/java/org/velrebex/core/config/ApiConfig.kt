package org.velrebex.core.config

/**
 * The backend the app talks to: its endpoint, its (obfuscated) key and the app version sent along.
 */
data class ApiConfig(
    val endpoint: String,
    val apiKey: String,
    val version: String
)
