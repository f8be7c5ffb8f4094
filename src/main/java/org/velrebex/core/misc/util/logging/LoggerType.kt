package org.velrebex.core.misc.util.logging

/**
 * Which [Logger] [LoggerFactory] builds (the app picks one in BuildConfig.LOGGER_TYPE).
 */
enum class LoggerType {
    NOOP,
    LOGCAT,
    CRASHLYTICS_LOGCAT,
    CRASHLYTICS
}
