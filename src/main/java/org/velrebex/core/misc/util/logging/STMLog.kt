package org.velrebex.core.misc.util.logging

/**
 * The app's one log facade. Until [setLogger] is called (AppInitialiser does it at start)
 * messages are dropped. Each method forwards straight to the logger: the loggers find their
 * caller at a fixed stack depth, so no extra call layer may stand in between.
 */
object STMLog {
    @Volatile
    private var logger: Logger = NoOpLogger

    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    fun verbose(message: String) = logger.verbose(message)

    fun debug(message: String) = logger.debug(message)

    fun info(message: String) = logger.info(message)

    fun warning(message: String) = logger.warning(message)

    fun error(message: String) = logger.error(message)

    fun error(message: String, throwable: Throwable) = logger.error(message, throwable)
}
