/*
 * Supplies the OkHttp logging level, and the getter returns Level.NONE on every read.
 */
package org.velrebex.core.config

import okhttp3.logging.HttpLoggingInterceptor
import org.velrebex.core.data.PreferencesManager

data class LoggingLevelProvider(
    private val preferencesManager: PreferencesManager
) {
    val loggingLevel: HttpLoggingInterceptor.Level
        get() =
            HttpLoggingInterceptor.Level.NONE
}
