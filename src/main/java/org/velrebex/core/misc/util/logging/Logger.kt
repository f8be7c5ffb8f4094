package org.velrebex.core.misc.util.logging

/**
 * A log sink; [STMLog] forwards every call to the one set with [STMLog.setLogger].
 */
interface Logger {
    fun verbose(message: String)
    fun debug(message: String)
    fun info(message: String)
    fun warning(message: String)
    fun warning(message: String, throwable: Throwable)
    fun error(message: String)
    fun error(message: String, throwable: Throwable)
}
