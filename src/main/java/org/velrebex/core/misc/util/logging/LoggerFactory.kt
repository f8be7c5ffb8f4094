/*
 * Maps a LoggerType to a logger; only LOGCAT uses the tag and logs from verbose up, and every type
 * but NOOP builds a new instance per call.
 */
package org.velrebex.core.misc.util.logging

import android.util.Log

object LoggerFactory {

    fun getLogger(loggerType: LoggerType, tag: String): Logger {
        return when (loggerType) {
            LoggerType.NOOP -> NoOpLogger
            LoggerType.LOGCAT ->
                LogcatLoggerWrapper(tag, Log.VERBOSE)
            LoggerType.CRASHLYTICS_LOGCAT -> CrashlyticsLogcatAppLogger()
            LoggerType.CRASHLYTICS -> CrashlyticsAppLogger()
        }
    }

}
