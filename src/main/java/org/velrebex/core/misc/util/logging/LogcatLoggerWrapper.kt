/*
 * Writes messages to logcat under a fixed tag and drops any whose severity is below the level
 * given at construction. Plain messages go through log, which prefixes the calling file, line and
 * method found by walking the stack, then wraps the text in a box of fixed-width lines. Messages
 * with a throwable go through logError, which boxes the message together with the printed stack
 * trace. The private helpers all lock on the instance.
 */
package org.velrebex.core.misc.util.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Index at which getStackOffset starts scanning the stack for the first frame outside this class.
 */
private const val STACK_OFFSET_LIMIT = 7
/**
 * Maximum characters per boxed line in log; longer messages are cut at this width with no regard
 * for word boundaries.
 */
private const val LINE_LENGTH = 120

class LogcatLoggerWrapper(private val tag: String, private val loggingLevel: Int) :
    Logger {
    @Synchronized
    private fun getFilePointer(): String {
        val stackTrace = Thread.currentThread().stackTrace
        val stackOffset = getStackOffset(stackTrace)
        // Renders the chosen frame as "| (File.kt:42)::method()".
        return StringBuilder(50)
            .append("| (")
            .append(stackTrace[stackOffset].fileName)
            .append(":")
            .append(stackTrace[stackOffset].lineNumber)
            .append(")")
            .append("::")
            .append(stackTrace[stackOffset].methodName)
            .append("()")
            .toString()
    }

    override fun verbose(message: String) {
        log(Log.VERBOSE, message)
    }

    override fun debug(message: String) {
        log(Log.DEBUG, message)
    }

    override fun info(message: String) {
        log(Log.INFO, message)
    }

    override fun warning(message: String) {
        log(Log.WARN, message)
    }

    override fun error(message: String) {
        log(Log.ERROR, message)
    }

    override fun warning(message: String, throwable: Throwable) {
        if (loggingLevel <= Log.WARN) {
            logError(Log.WARN, message, throwable)
        }
    }

    override fun error(message: String, throwable: Throwable) {
        if (loggingLevel <= Log.ERROR) {
            logError(Log.ERROR, message, throwable)
        }
    }

    /**
     * LogCat does not properly output multiple lines.
     * At least a newline is required.
     * Text-aware splitting etc. could implemented here, at the moment it's just super-stupid and assumes some length.
     */
    @Synchronized
    private fun log(messageSeverity: Int, message: String) {
        // Severities are the android.util.Log constants, so a wrapper built with Log.INFO drops
        // verbose and debug calls.
        if (loggingLevel <= messageSeverity) {
            // An empty message logs only the caller location, with no box.
            if (message.isEmpty()) {
                Log.println(messageSeverity, tag, getFilePointer())
            } else {
                val output = StringBuilder(300)
                output.append(getFilePointer())
                    .append("\n ")
                    .append("┌----------------------------------------------")
                    .append("\n ")
                // Runs length / LINE_LENGTH + 1 times, so a 250-character message gives lines for
                // characters 0-120, 120-240 and 240-250.
                for (i in 0..message.length / LINE_LENGTH) {
                    output.append("| ")
                        .append(message.substring(i * LINE_LENGTH, minOf(message.length, (i + 1) * LINE_LENGTH)))
                        .append("\n ")
                }
                output.append("└----------------------------------------------")
                Log.println(messageSeverity, tag, output.toString())
            }
        }
    }

    /**
     * Logs logcat worthy stack traces.
     */
    @Synchronized
    private fun logError(messageSeverity: Int, message: String, e: Throwable) {
        if (loggingLevel <= messageSeverity) {
            val output = StringBuilder(3000)
            output.append(" \n ")
                .append("┌----------------------------------------------")
                .append("\n ")
                .append("| ")
                .append(message)
                .append("\n ")
                .append("| ")
                .append(getStackTraceString(e))
                .append("\n ")
                .append("└----------------------------------------------")
            Log.println(messageSeverity, tag, output.toString())
        }
    }

    @Synchronized
    private fun getStackOffset(trace: Array<StackTraceElement>): Int {
        // Returns one less than the first index, from STACK_OFFSET_LIMIT onward, whose frame is
        // not in this class; if frame 7 is the first such frame, 6 is returned.
        for (i in STACK_OFFSET_LIMIT until trace.size) {
            if (trace[i].className != LogcatLoggerWrapper::class.java.name) {
                return i - 1
            }
        }
        return -1
    }

    /**
     * Returns a string containing a concise, human-readable description of the given `throwable`
     * that is suitable for error reporting in a non monospace environment.
     *
     * @param throwable the throwable to be cast to a string
     * @return error reportable
     */
    @Synchronized
    private fun getStackTraceString(throwable: Throwable): String {
        val originStringBuilder = StringWriter(256)
        val originPrintWriter = PrintWriter(originStringBuilder, false)
        throwable.printStackTrace(originPrintWriter)
        originPrintWriter.flush()
        // Putting a bar after each newline keeps every trace line inside the box drawn by
        // logError.
        return originStringBuilder.toString().replace("\n", "\n|")
    }
}
