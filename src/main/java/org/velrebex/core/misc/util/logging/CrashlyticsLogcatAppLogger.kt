/*
 * Sends each message to logcat and adds it to the Crashlytics log. The logcat tag is the simple
 * name of a class read from the current stack. The two overloads that take a throwable also record
 * it in Crashlytics as a non-fatal exception.
 */
package org.velrebex.core.misc.util.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Improved Logger that also logs into the logcat
 */
class CrashlyticsLogcatAppLogger : Logger {
    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun warning(message: String, throwable: Throwable) {
        Log.w(getCallingClassName(), message, throwable)
        crashlytics.log(message)
        crashlytics.recordException(throwable)
    }

    override fun error(message: String, throwable: Throwable) {
        Log.e(getCallingClassName(), message, throwable)
        crashlytics.log(message)
        crashlytics.recordException(throwable)
    }

    override fun verbose(message: String) {
        Log.v(getCallingClassName(), message)
        crashlytics.log(message)
    }

    override fun debug(message: String) {
        Log.d(getCallingClassName(), message)
        crashlytics.log(message)
    }

    override fun info(message: String) {
        Log.i(getCallingClassName(), message)
        crashlytics.log(message)
    }

    override fun warning(message: String) {
        Log.w(getCallingClassName(), message)
        crashlytics.log(message)
    }

    override fun error(message: String) {
        Log.e(getCallingClassName(), message)
        crashlytics.log(message)
    }

    private fun getCallingClassName(): String {
        // Reads the class at a fixed stack depth and keeps the part after the last dot, so
        // "a.b.Foo" gives "Foo" and a name with no dot is kept whole; adding or removing a call
        // level between a public method and here changes which frame is read.
        val fullClassName = Thread.currentThread().stackTrace[5].className
        return fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
    }
}
