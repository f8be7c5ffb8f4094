/*
 * Implements all seven Logger methods as Unit, so a call has no effect. STMLog holds this logger
 * until setLogger replaces it.
 */
package org.velrebex.core.misc.util.logging

/**
 * Drops every message.
 */
object NoOpLogger : Logger {
    override fun verbose(message: String) = Unit
    override fun debug(message: String) = Unit
    override fun info(message: String) = Unit
    override fun warning(message: String) = Unit
    override fun warning(message: String, throwable: Throwable) = Unit
    override fun error(message: String) = Unit
    override fun error(message: String, throwable: Throwable) = Unit
}
