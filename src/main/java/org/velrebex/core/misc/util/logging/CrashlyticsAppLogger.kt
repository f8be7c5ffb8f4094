/*
 * Sends every log level to Crashlytics as a plain log line, so the level is not kept. The
 * two-argument warning and error also record their throwable as a non-fatal report.
 */
package org.velrebex.core.misc.util.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logs into Crashlytics only (the log lines go with the next report); throwables are recorded.
 */
class CrashlyticsAppLogger : Logger {
    /**
     * The Crashlytics instance is taken when the logger is constructed, so the default Firebase
     * app has to be initialised by then.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun verbose(message: String) = crashlytics.log(message)

    override fun debug(message: String) = crashlytics.log(message)

    override fun info(message: String) = crashlytics.log(message)

    override fun warning(message: String) = crashlytics.log(message)

    override fun warning(message: String, throwable: Throwable) {
        crashlytics.log(message)
        crashlytics.recordException(throwable)
    }

    override fun error(message: String) = crashlytics.log(message)

    override fun error(message: String, throwable: Throwable) {
        crashlytics.log(message)
        crashlytics.recordException(throwable)
    }
}
